// Stand-in for Minecraft 1.20.1 (not its code): rotations about the positive Y and Z axes, as renderers turn their pose.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
	Axis f_252436_ = angle -> new Quaternionf().rotationY(angle); // YP
	Axis f_252403_ = angle -> new Quaternionf().rotationZ(angle); // ZP

	// rotation (radians)
	Quaternionf m_252961_(float angle);

	// rotationDegrees
	default Quaternionf m_252977_(float degrees) {
		return m_252961_(degrees * ((float) Math.PI / 180F));
	}
}
