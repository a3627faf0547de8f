// Stand-in for Minecraft 1.20.1 (not its code): hands out a vertex consumer per render type; the BufferSource records each texture that is drawn into.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.main.Main;

public interface MultiBufferSource {
	// getBuffer
	VertexConsumer m_6299_(RenderType type);

	class BufferSource implements MultiBufferSource {
		private int drawn;

		@Override
		public VertexConsumer m_6299_(RenderType type) {
			return new VertexConsumer() {
				private boolean recorded;

				@Override
				public void drawn(String what) {
					if (!recorded) {
						recorded = true;
						BufferSource.this.drawn++;
						Main.record("  draw " + type.texture() + " (" + type.name() + ")");
					}
				}
			};
		}

		// endBatch: how many textures were drawn since the last end
		public int m_109911_() {
			int n = drawn;
			drawn = 0;
			return n;
		}
	}
}
