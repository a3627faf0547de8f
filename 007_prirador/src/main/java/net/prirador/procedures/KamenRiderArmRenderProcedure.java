/*
 * Draws custom first-person arm textures for transformed players on the client. onRenderArm picks
 * a texture folder from the capability's transformation flags and a form from the capability or
 * the helmet tag, cancels the vanilla arm, and calls renderArmLayers. renderArmLayers draws a base
 * layer through renderCustomArm and, for gavv, adds power-up layers. A granute-species player
 * holding a mimic key gets one mimic layer instead, and any path that returns without cancelling
 * leaves the vanilla arm in place.
 */
package net.prirador.procedures;

import java.util.LinkedHashMap;
import java.util.Map;

import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class KamenRiderArmRenderProcedure {
    @SubscribeEvent
    public static void onRenderArm(RenderArmEvent event) {
        Player player = event.getPlayer();
        // Without the capability, a fresh default variables object is used, so the flags read
        // below come from its defaults.
        var vars = player.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables());

        // 変身フラグからレンダリングするフォルダを決定
        Map<Boolean, String> conditionToFolderMap = new LinkedHashMap<>();
        // With Boolean keys the map holds at most two entries, and each later put with a true flag
        // overwrites the value of the existing true key. So when several flags are set, the last
        // one put here is the folder chosen.
        conditionToFolderMap.put(vars.gavv_transform || vars.breed_gavv_transform || vars.Bitter_gavv_transform, "gavv");
        conditionToFolderMap.put(vars.Valen_Transform, "valen");
        conditionToFolderMap.put(vars.bake_transform, "bake");
        conditionToFolderMap.put(vars.Vram_Transform, "vram");
        conditionToFolderMap.put(vars.Caries_transform, "caries");
        conditionToFolderMap.put(vars.Granute_Transform, "granute");

        String folder = null;
        for (Map.Entry<Boolean, String> entry : conditionToFolderMap.entrySet()) {
            if (entry.getKey()) {
                folder = entry.getValue();
                break;
            }
        }

        if (folder != null) {
            // granuteの場合、ReturnAllTransformationProcedureがtrueなら何もしない
            if (folder.equals("granute") && ReturnAllTransformationProcedure.execute(player)) return;

            ItemStack headItem = player.getItemBySlot(EquipmentSlot.HEAD);
            // Granute takes its form from the capability, and every other folder reads the
            // helmet's "form" tag. getOrCreateTag attaches a tag to a helmet that lacks one.
            String form = folder.equals("granute") ? vars.granute_form : headItem.getOrCreateTag().getString("form");

            // An invisible vram helmet returns before cancelling, so the vanilla arm is drawn.
            if (folder.equals("vram") && headItem.getOrCreateTag().getBoolean("invis")) return;

            event.setCanceled(true);
            renderArmLayers(event, player, folder, form, headItem);
        } else if (vars.specie.equalsIgnoreCase("granute")) {

            ItemStack mimicKey = vars.mimic_key;
            if (mimicKey.getItem() == PriraDorReworkModItems.MIMIC_KEY.get()) {
                String mimicForm = mimicKey.getOrCreateTag().getString("form");
                // The "you" form keeps the vanilla arm, since the event is left uncancelled.
                if (!mimicForm.equals("you")) {
                    event.setCanceled(true);
                    renderCustomArm(event, player, "mimic/" + mimicForm);
                }
            }

        }
    }

    private static void renderArmLayers(RenderArmEvent event, Player player, String folder, String form, ItemStack headItem) {
        renderCustomArm(event, player, folder + "/" + form);
        if (folder.equals("gavv")) {
            for (int i = 1; i <= 6; i++) {
                // Tag names run "powerup", "powerup2" through "powerup6"; for example, i = 3 reads
                // "powerup3", and an empty value skips that layer.
                String tag = (i == 1) ? "powerup" : "powerup" + i;
                String powerupForm = headItem.getOrCreateTag().getString(tag);
                if (!powerupForm.isEmpty()) {
                    renderCustomArm(event, player, "gavv/powerup/" + powerupForm);
                }
            }
        }
    }

    private static void renderCustomArm(RenderArmEvent event, Player player, String texturePath) {
        Minecraft mc = Minecraft.getInstance();
        // The cast assumes a client player, and the skin's model name picks slim or wide arm
        // geometry.
        boolean isSlim = ((AbstractClientPlayer) player).getModelName().equals("slim");
        // For example, texturePath "gavv/powerup/x" resolves to
        // textures/entities/gavv/powerup/x.png in that namespace.
        ResourceLocation texture = new ResourceLocation("kamen_rider_gavv_rework", "textures/entities/" + texturePath + ".png");
        PlayerModel<AbstractClientPlayer> model = new PlayerModel<>(mc.getEntityModels().bakeLayer(isSlim ? ModelLayers.PLAYER_SLIM : ModelLayers.PLAYER), isSlim);
        // Zero attack time and zero animation inputs keep the arm in its rest pose rather than
        // mid-swing.
        model.attackTime = 0f;
        model.setupAnim((AbstractClientPlayer) player, 0f, 0f, 0f, 0f, 0f);

        MultiBufferSource buffer = event.getMultiBufferSource();
        int light = event.getPackedLight();
        if (event.getArm() == HumanoidArm.LEFT) {
            model.leftArm.render(event.getPoseStack(), buffer.getBuffer(RenderType.entityTranslucentCull(texture)), light, OverlayTexture.NO_OVERLAY);
        } else {
            model.rightArm.render(event.getPoseStack(), buffer.getBuffer(RenderType.entityTranslucentCull(texture)), light, OverlayTexture.NO_OVERLAY);
        }
    }
}
