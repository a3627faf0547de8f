/*
 * Draws a level text line and an optional XP progress bar on the HUD before the normal GUI on each
 * frame. Nothing is drawn when the config option is off or there is no local player. A configured
 * position number picks one of four fixed pixel spots, and the bar always sits 11 pixels below the
 * text. The bar's fill is the player's XP divided by 50 × (level + 1), read from the player
 * capability. The bar is tinted with an RGB value that chatColourToRGB maps from a chat colour
 * code.
 */
package net.prirador.client.screens;

import com.mojang.blaze3d.systems.RenderSystem;

import net.prirador.configuration.GavvConfigConfiguration;
import net.prirador.network.PriraDorReworkModVariables;
import net.prirador.procedures.DisplayXpOverlayDisplayProcedure;
import net.prirador.procedures.PriraDorAndBitterChatColourProcedure;
import net.prirador.procedures.LevelReturnProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class LevelOverlayOverlay {
    /**
     * On the vanilla icons sheet the empty experience bar is at v 64 and the filled bar at v 69,
     * each 182 pixels wide and 5 pixels tall.
     */
    private static final ResourceLocation ICONS = new ResourceLocation("minecraft", "textures/gui/icons.png");

    /**
     * The handler listens to the Pre event at HIGHEST priority, so it runs before the vanilla HUD
     * pass.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        if (!GavvConfigConfiguration.LEVEL_DISPLAY.get()) {
            return;
        }

        Player entity = Minecraft.m_91087_().f_91074_;
        if (entity == null) {
            return;
        }

        Level world = entity.m_9236_();
        int posNum = ((Number) GavvConfigConfiguration.LEVEL_POSTION.get()).intValue();

        int textX, textY, barX, barY;
        // Case 1 puts the text at (357,3) and the bar at (357,14), case 2 at the bottom left with
        // y 201/212, and case 3 at (365,201/212). Any other value, including 0, falls back to the
        // top left. All of these values are constants and do not follow the window size.
        switch (posNum) {
            case 1:
                textX = 357;
                textY = 3;
                barX = 357;
                barY = 14;
                break;
            case 2:
                textX = 0;
                textY = 201;
                barX = 0;
                barY = 212;
                break;
            case 3:
                textX = 365;
                textY = 201;
                barX = 365;
                barY = 212;
                break;
            default:
                textX = 0;
                textY = 3;
                barX = 0;
                barY = 14;
                break;
        }

        // A colour of -1 is opaque white, and false turns off the text shadow.
        event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
                LevelReturnProcedure.execute(world, entity),
                textX, textY,
                -1, false);

        if (DisplayXpOverlayDisplayProcedure.execute(entity)) {
            // If the player has no variables capability, ifPresent skips the bar and only the
            // level text is shown.
            entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent((playerCapability) -> {
                        PriraDorReworkModVariables.PlayerVariables vars =
                                (PriraDorReworkModVariables.PlayerVariables) playerCapability;

                        double currentXp = vars.xp;
                        double currentLevel = vars.level;
                        // At level 2 the XP needed is 150, so 75 XP gives a progress of
                        // (75/150)*91 = 45 pixels and a texProgress of 91.
                        double xpNeeded = 50.0D * (currentLevel + 1);
                        int barMaxWidth = 91;
                        int barHeight = 5;
                        if (xpNeeded > 0) {
                            int progress = (int) ((currentXp / xpNeeded) * barMaxWidth);
                            // The fill is clamped to 0..91, so negative XP draws an empty bar and
                            // XP above the requirement draws a full one.
                            progress = Math.max(0, Math.min(progress, barMaxWidth));

                            // The same ratio is measured against the 182-pixel texture width. The
                            // blit squeezes that texture region into the 91-pixel on-screen width,
                            // so the bar is drawn at half scale.
                            int texProgress = (int) ((currentXp / xpNeeded) * 182);
                            texProgress = Math.max(0, Math.min(texProgress, 182));

                            String colourCode = PriraDorAndBitterChatColourProcedure.execute(world, entity);
                            int barColour = chatColourToRGB(colourCode);

                            // Empty bar background
                            event.getGuiGraphics().m_280411_(ICONS,
                                    barX, barY,
                                    barMaxWidth, barHeight,
                                    0, 64, 182, 5,
                                    256, 256);

                            // When the fill rounds down to 0 pixels, only the empty background is
                            // drawn.
                            if (progress > 0) {
                                // The packed colour is split into 0..1 channels. For example,
                                // 0xFF8080 gives r = 1.0 and g = b ≈ 0.502.
                                float r = ((barColour >> 16) & 0xFF) / 255.0f;
                                float g = ((barColour >> 8) & 0xFF) / 255.0f;
                                float b = (barColour & 0xFF) / 255.0f;
                                RenderSystem.setShaderColor(r, g, b, 1.0f);

                                event.getGuiGraphics().m_280411_(ICONS,
                                        barX, barY,
                                        progress, barHeight,
                                        0, 69, texProgress, 5,
                                        256, 256);
                                // The shader colour is reset to white so HUD elements drawn later
                                // are not tinted.
                                RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
                            }
                        }
                    });
        }
    }

    // Maps a chat colour code such as "§a" to an RGB value
    private static int chatColourToRGB(String colorCode) {
        // A null value or one shorter than 2 characters gives white. Only the character at index 1
        // is read, so "§c" gives 0xFF8080. Uppercase letters and unknown characters fall through
        // to white.
        if (colorCode == null || colorCode.length() < 2)
            return 0xFFFFFF;
        switch (colorCode.charAt(1)) {
            case '0':
                return 0x555555;
            case '1':
                return 0x5555FF;
            case '2':
                return 0x55FF55;
            case '3':
                return 0x55FFFF;
            case '4':
                return 0xFF5555;
            case '5':
                return 0xFF55FF;
            case '6':
                return 0xFFCC00;
            case '7':
                return 0xFFFFFF;
            case '8':
                return 0xAAAAAA;
            case '9':
                return 0x7777FF;
            case 'a':
                return 0x80FF20;
            case 'b':
                return 0x80FFFF;
            case 'c':
                return 0xFF8080;
            case 'd':
                return 0xFF80FF;
            case 'e':
                return 0xFFFF55;
            case 'f':
                return 0xFFFFFF;
            default:
                return 0xFFFFFF;
        }
    }
}
