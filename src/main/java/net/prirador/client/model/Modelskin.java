/*
 * Builds, animates and draws a six-part humanoid that sits slightly outside a normal body.
 * createBodyLayer gives every part two copies of the same box on the player-skin UV layout. The
 * animation method turns the head and swings the limbs like a walking humanoid, and the render
 * method draws all six parts.
 */
package net.prirador.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * A humanoid skin drawn just over the wearer, in the 64x64 player-skin layout (inner and outer layer). Armour and the granute renderers take its Head, Body, arm and leg parts.
 */
public class Modelskin<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("kamen_rider_gavv_rework", "modelskin"), "main");
	public final ModelPart Head;
	public final ModelPart Body;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	/**
	 * Names must match the strings in createBodyLayer.
	 */
	public Modelskin(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.Body = root.m_171324_("Body");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Each part gets an inner box grown by 0.25 on every side and an outer one grown by 0.5,
		// taken from the base and overlay texture regions. The 8-unit head therefore becomes 8.5
		// and 9 units wide, so the two shells never share a surface.
		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4F, -8F, -4F, 8F, 8F, 8F, new CubeDeformation(0.25F)).m_171514_(32, 0).m_171488_(-4F, -8F, -4F, 8F, 8F, 8F, new CubeDeformation(0.5F)), PartPose.m_171419_(0F, 0F, 0F));
		partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4F, 0F, -2F, 8F, 12F, 4F, new CubeDeformation(0.25F)).m_171514_(16, 32).m_171488_(-4F, 0F, -2F, 8F, 12F, 4F, new CubeDeformation(0.5F)), PartPose.m_171419_(0F, 0F, 0F));
		// Arm pivots at (±5, 2) and leg pivots at (±1.9, 12) give the usual humanoid shoulders and
		// hips. Each arm box sits outward of its pivot: -3 to 1 on the right, -1 to 3 on the left.
		partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3F, -2F, -2F, 4F, 12F, 4F, new CubeDeformation(0.25F)).m_171514_(40, 32).m_171488_(-3F, -2F, -2F, 4F, 12F, 4F, new CubeDeformation(0.5F)), PartPose.m_171419_(-5F, 2F, 0F));
		// Left limbs read both layers from the lower texture rows: (32,48) and (48,48) for the
		// arm, (16,48) and (0,48) for the leg.
		partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-1F, -2F, -2F, 4F, 12F, 4F, new CubeDeformation(0.25F)).m_171514_(48, 48).m_171488_(-1F, -2F, -2F, 4F, 12F, 4F, new CubeDeformation(0.5F)), PartPose.m_171419_(5F, 2F, 0F));
		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2F, 0F, -2F, 4F, 12F, 4F, new CubeDeformation(0.25F)).m_171514_(0, 32).m_171488_(-2F, 0F, -2F, 4F, 12F, 4F, new CubeDeformation(0.5F)), PartPose.m_171419_(-1.9F, 12F, 0F));
		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-2F, 0F, -2F, 4F, 12F, 4F, new CubeDeformation(0.25F)).m_171514_(0, 48).m_171488_(-2F, 0F, -2F, 4F, 12F, 4F, new CubeDeformation(0.5F)), PartPose.m_171419_(1.9F, 12F, 0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Converts degrees to radians; a 45 degree yaw gives about 0.785.
		this.Head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.Head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// The 2.0 and 0.5 cancel, so each arm swings by the cosine term times limbSwingAmount,
		// half a period from its same-side leg. With limbSwing 0 and amount 1, RightArm gets -1,
		// LeftArm 1, RightLeg 1.4 and LeftLeg -1.4.
		this.RightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
		this.LeftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
		// Legs swing 1.4 times wider than the arms.
		this.RightLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.LeftLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
