/*
 * Registers baked-layer definitions for six model classes on the client during the mod-bus layer
 * registration event, pairing each model's LAYER_LOCATION with its createBodyLayer factory.
 */
package net.prirador.init;

import net.prirador.client.model.ModelValenbuster_Side;
import net.prirador.client.model.Modelchemy_base;
import net.prirador.client.model.Modelmod_arrow;
import net.prirador.client.model.Modelparty_hat;
import net.prirador.client.model.Modelskin;
import net.prirador.client.model.Modelvrocan_buggy;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PriraDorReworkModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Renderers fetch models by these locations, as DummyOPEEntityRenderer does with
		// Modelchemy_base.LAYER_LOCATION, so a model left out of this list has no definition to
		// bake from.
		event.registerLayerDefinition(Modelvrocan_buggy.LAYER_LOCATION, Modelvrocan_buggy::createBodyLayer);
		event.registerLayerDefinition(Modelparty_hat.LAYER_LOCATION, Modelparty_hat::createBodyLayer);
		event.registerLayerDefinition(Modelmod_arrow.LAYER_LOCATION, Modelmod_arrow::createBodyLayer);
		event.registerLayerDefinition(Modelchemy_base.LAYER_LOCATION, Modelchemy_base::createBodyLayer);
		event.registerLayerDefinition(Modelskin.LAYER_LOCATION, Modelskin::createBodyLayer);
		event.registerLayerDefinition(ModelValenbuster_Side.LAYER_LOCATION, ModelValenbuster_Side::createBodyLayer);
	}
}
