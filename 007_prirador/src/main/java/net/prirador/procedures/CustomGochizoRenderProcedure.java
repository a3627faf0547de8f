/*
 * Registers a client-only mob renderer for the custom gochizo entity on the mod event bus. The
 * renderer picks each entity's texture from a string ID kept in the entity's synced data, so one
 * entity type can show many looks.
 */
package net.prirador.procedures;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.CustomGochizoEntityEntity;
import net.prirador.init.PriraDorReworkModEntities;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CustomGochizoRenderProcedure {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The raw EntityType cast drops the generic type so that the GochizoRenderer constructor
        // reference is accepted as the renderer factory.
        event.registerEntityRenderer((EntityType) PriraDorReworkModEntities.CUSTOM_GOCHIZO_ENTITY.get(), GochizoRenderer::new);
    }

    public static class GochizoRenderer extends MobRenderer<CustomGochizoEntityEntity, Modelchemy_base<CustomGochizoEntityEntity>> {
        public GochizoRenderer(EntityRendererProvider.Context context) {
            // The model is baked from the layer registered under Modelchemy_base.LAYER_LOCATION,
            // and 0.3f is the shadow radius.
            super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.3f);
        }

        @Override
        public ResourceLocation m_5478_(CustomGochizoEntityEntity entity) {
            // Get the gochizo ID from the entity
            String gochizoId = entity.m_20088_().m_135370_(CustomGochizoEntityEntity.DATA_id);

            // Texture file name is the ID without spaces, lower-cased
            String fileName = gochizoId.replace(" ", "").toLowerCase(java.util.Locale.ROOT);

            // An ID of "Choco Dan" gives kamen_rider_gavv_rework:textures/entities/chocodan.png.
            // Only spaces are stripped, so any other character in the ID reaches the path
            // unchanged.
            return new ResourceLocation("kamen_rider_gavv_rework",
                    "textures/entities/" + fileName + ".png");
        }
    }
}
