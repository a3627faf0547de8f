// Stand-in for Minecraft 1.20.1 (not its code): a stack of translate/rotate/scale entries that renderers push and pop.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Quaternionf;

public class PoseStack {
	public static final class Pose {
		public double x, y, z;
		public float sx = 1, sy = 1, sz = 1;
		public final Quaternionf rotation = new Quaternionf();

		Pose copy() {
			Pose p = new Pose();
			p.x = x; p.y = y; p.z = z; p.sx = sx; p.sy = sy; p.sz = sz;
			p.rotation.mul(rotation);
			return p;
		}
	}

	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.add(new Pose());
	}

	// translate
	public void m_85837_(double x, double y, double z) {
		// Offsets are scaled but not rotated here; in Minecraft a translate after mulPose moves
		// along the rotated axes.
		Pose p = poses.getLast();
		p.x += x * p.sx; p.y += y * p.sy; p.z += z * p.sz;
	}

	// scale
	public void m_85841_(float x, float y, float z) {
		Pose p = poses.getLast();
		p.sx *= x; p.sy *= y; p.sz *= z;
	}

	// mulPose
	public void m_252781_(Quaternionf rotation) {
		poses.getLast().rotation.mul(rotation);
	}

	// pushPose
	public void m_85836_() {
		poses.addLast(poses.getLast().copy());
	}

	// popPose
	public void m_85849_() {
		if (poses.size() <= 1)
			throw new IllegalStateException("pop on an empty pose stack");
		poses.removeLast();
	}
}
