// Stand-in for Minecraft 1.20.1 (not its code): what a model part draws into; the stand-in only notes that it was drawn into.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	// Called by ModelPart when a visible part with cubes is drawn into this consumer.
	default void drawn(String what) {
	}
}
