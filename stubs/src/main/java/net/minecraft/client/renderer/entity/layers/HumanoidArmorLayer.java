// Stand-in for Minecraft 1.20.1 (not its code): draws each worn armour piece with the item's own armour model and texture (Forge's IClientItemExtensions and getArmorTexture).
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
	private final A innerModel;
	private final A outerModel;

	/**
	 * modelManager is ignored here; Minecraft takes the armour trim atlas from it.
	 */
	public HumanoidArmorLayer(RenderLayerParent<T, M> renderer, A innerModel, A outerModel, ModelManager modelManager) {
		super(renderer);
		this.innerModel = innerModel;
		this.outerModel = outerModel;
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffers, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick,
			float ageInTicks, float netHeadYaw, float headPitch) {
		renderArmorPiece(poseStack, buffers, entity, EquipmentSlot.CHEST, light, outerModel);
		renderArmorPiece(poseStack, buffers, entity, EquipmentSlot.LEGS, light, innerModel);
		renderArmorPiece(poseStack, buffers, entity, EquipmentSlot.FEET, light, outerModel);
		renderArmorPiece(poseStack, buffers, entity, EquipmentSlot.HEAD, light, outerModel);
	}

	private void renderArmorPiece(PoseStack poseStack, MultiBufferSource buffers, T entity, EquipmentSlot slot, int light, A model) {
		ItemStack stack = entity.m_6844_(slot);
		if (!(stack.m_41720_() instanceof ArmorItem armor) || armor.m_40402_() != slot)
			return;
		m_117386_().m_102872_(model);
		setPartVisibility(model, slot);
		Model use = IClientItemExtensions.of(stack).getGenericArmorModel(entity, stack, slot, model);
		ResourceLocation texture = armorTexture(entity, stack, armor, slot, slot == EquipmentSlot.LEGS);
		// Only the base layer is drawn: no dye tint or overlay for dyeable armour, no trims and no
		// enchantment glint, all of which Minecraft adds.
		use.m_7695_(poseStack, buffers.m_6299_(RenderType.m_110431_(texture)), light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
	}

	private void setPartVisibility(A model, EquipmentSlot slot) {
		model.m_8009_(false);
		switch (slot) {
			case HEAD -> {
				model.f_102808_.f_104207_ = true;
				model.f_102809_.f_104207_ = true;
			}
			case CHEST -> {
				model.f_102810_.f_104207_ = true;
				model.f_102811_.f_104207_ = true;
				model.f_102812_.f_104207_ = true;
			}
			case LEGS -> {
				model.f_102810_.f_104207_ = true;
				model.f_102813_.f_104207_ = true;
				model.f_102814_.f_104207_ = true;
			}
			case FEET -> {
				model.f_102813_.f_104207_ = true;
				model.f_102814_.f_104207_ = true;
			}
			default -> {
			}
		}
	}

	// the item's getArmorTexture, else <namespace>:textures/models/armor/<material>_layer_<1|2>.png
	private ResourceLocation armorTexture(T entity, ItemStack stack, ArmorItem armor, EquipmentSlot slot, boolean inner) {
		String material = armor.m_40401_().m_6082_();
		String namespace = "minecraft";
		int colon = material.indexOf(':');
		if (colon != -1) {
			namespace = material.substring(0, colon);
			material = material.substring(colon + 1);
		}
		String fallback = String.format(java.util.Locale.ROOT, "%s:textures/models/armor/%s_layer_%d.png", namespace, material, inner ? 2 : 1);
		String custom = stack.m_41720_().getArmorTexture(stack, entity, slot, null);
		// A new location is made on each call, where Minecraft caches them by path.
		return new ResourceLocation(custom != null ? custom : fallback);
	}
}
