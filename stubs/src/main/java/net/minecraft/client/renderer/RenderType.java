// Stand-in for Minecraft 1.20.1 (not its code): a named way of drawing a texture (cutout, translucent, eyes, armour...).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	private final String name;
	private final ResourceLocation texture;

	private RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	public String name() {
		return name;
	}

	public ResourceLocation texture() {
		return texture;
	}

	// armorCutoutNoCull
	public static RenderType m_110431_(ResourceLocation texture) {
		// Each factory call makes a new object with no equals, so two calls for one texture never
		// compare equal; Minecraft caches these per texture.
		return new RenderType("armor_cutout_no_cull", texture);
	}

	// entitySolid
	public static RenderType m_110446_(ResourceLocation texture) {
		return new RenderType("entity_solid", texture);
	}

	// entityCutout
	public static RenderType m_110452_(ResourceLocation texture) {
		return new RenderType("entity_cutout", texture);
	}

	// entityCutoutNoCull
	public static RenderType m_110458_(ResourceLocation texture) {
		return new RenderType("entity_cutout_no_cull", texture);
	}

	// itemEntityTranslucentCull
	public static RenderType m_110467_(ResourceLocation texture) {
		return new RenderType("item_entity_translucent_cull", texture);
	}

	// entityTranslucentCull
	public static RenderType m_110470_(ResourceLocation texture) {
		return new RenderType("entity_translucent_cull", texture);
	}

	// entityTranslucent
	public static RenderType m_110473_(ResourceLocation texture) {
		return new RenderType("entity_translucent", texture);
	}

	// eyes
	public static RenderType m_110488_(ResourceLocation texture) {
		return new RenderType("eyes", texture);
	}

	@Override
	public String toString() {
		return name + "[" + texture + "]";
	}
}
