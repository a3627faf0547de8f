/*
 * Builds, animates and draws a five-part vehicle model: one body part holding a flat chassis and a
 * raised cab, plus four separate wheel parts. Keeping each wheel as its own part lets the
 * animation method spin it about its own pivot while the body stays still.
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
import net.minecraft.world.entity.Entity;

/**
 * The Vrocan buggy shared by the three buggy renderers: a chassis with a cab and four wheels that
 * turn while it moves.
 */
public class Modelvrocan_buggy<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("kamen_rider_gavv_rework", "modelvrocan_buggy"), "main");
	public final ModelPart body;
	public final ModelPart wheel_front_left;
	public final ModelPart wheel_front_right;
	public final ModelPart wheel_back_left;
	public final ModelPart wheel_back_right;

	/**
	 * Names must match the strings in createBodyLayer.
	 */
	public Modelvrocan_buggy(ModelPart root) {
		this.body = root.m_171324_("body");
		this.wheel_front_left = root.m_171324_("wheel_front_left");
		this.wheel_front_right = root.m_171324_("wheel_front_right");
		this.wheel_back_left = root.m_171324_("wheel_back_left");
		this.wheel_back_right = root.m_171324_("wheel_back_right");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// From its pivot at y 20, the 14x4x24 chassis fills y 16 to 20. The 10x6x10 cab rests on
		// it from y 10 to 16, spanning z -4 to 6 rather than centred.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-7.0F, -4.0F, -12.0F, 14.0F, 4.0F, 24.0F, new CubeDeformation(0.0F)).m_171514_(0, 28).m_171488_(-5.0F, -10.0F, -4.0F, 10.0F, 6.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 20.0F, 0.0F));
		// Each wheel box is centred on its pivot in y and z (-3 to 3), so turning it about x spins
		// it in place. Pivots at x ±7 put the left box at 0 to 2 and the right at -2 to 0, just
		// outside the 14-wide chassis, and a centre at y 21 puts each wheel's bottom at 24.
		partdefinition.m_171599_("wheel_front_left", CubeListBuilder.m_171558_().m_171514_(40, 28).m_171488_(0.0F, -3.0F, -3.0F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(7.0F, 21.0F, -8.0F));
		partdefinition.m_171599_("wheel_front_right", CubeListBuilder.m_171558_().m_171514_(40, 28).m_171488_(-2.0F, -3.0F, -3.0F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-7.0F, 21.0F, -8.0F));
		// All four wheels read the same UV origin (40, 28), so they share one texture region.
		partdefinition.m_171599_("wheel_back_left", CubeListBuilder.m_171558_().m_171514_(40, 28).m_171488_(0.0F, -3.0F, -3.0F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(7.0F, 21.0F, 8.0F));
		partdefinition.m_171599_("wheel_back_right", CubeListBuilder.m_171558_().m_171514_(40, 28).m_171488_(-2.0F, -3.0F, -3.0F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-7.0F, 21.0F, 8.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * The wheels roll with the distance walked; the chassis keeps its pose.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The raw limbSwing value is used as the angle in radians, so the wheels keep turning as
		// it grows; a limbSwing of 3.1416 leaves each wheel half a turn from rest.
		this.wheel_front_left.f_104203_ = limbSwing;
		this.wheel_front_right.f_104203_ = limbSwing;
		this.wheel_back_left.f_104203_ = limbSwing;
		this.wheel_back_right.f_104203_ = limbSwing;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Draws the body first, then the four wheels, all with the same light, overlay and colour.
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		wheel_front_left.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		wheel_front_right.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		wheel_back_left.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		wheel_back_right.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
