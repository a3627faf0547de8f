/*
 * Sets one rider transform flag in the entity's player-variables capability, based on the "rider"
 * message argument of a command. Each of the five checks reads the argument again and compares it
 * with one name. On a match it sets that flag to true and calls syncPlayerVariables. A value other
 * than gavv, bitter, valen, vram or bake changes nothing, and this code never sets any flag back
 * to false.
 */
package net.prirador.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.world.entity.Entity;

public class KmaneRiderTransformSetProcedure {

    public KmaneRiderTransformSetProcedure() {

    }

    /**
     * Needs a command context that declares a "rider" message argument, plus the entity to change.
     * A null entity returns before the argument is read.
     */
    public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
        if (entity == null) {
            return;
        }
        // If parsing throws CommandSyntaxException, the check gets "", which matches none of the
        // five names, so a bad argument leaves every flag as it was.
        if (new Object() {
            public String getMessage() {
                try {
                    return MessageArgument.m_96835_(arguments, "rider").getString();
                } catch (CommandSyntaxException ignored) {
                }
                return "";
            }
        }.getMessage().equals("gavv")) {
            {
                boolean _setval = (true);
                // ifPresent skips an entity without the capability silently: no flag is set and no
                // sync is sent.
                entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.gavv_transform = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
        if (new Object() {
            public String getMessage() {
                try {
                    return MessageArgument.m_96835_(arguments, "rider").getString();
                } catch (CommandSyntaxException ignored) {
                }
                return "";
            }
        }.getMessage().equals("bitter")) {
            {
                // The five names differ, so at most one block matches per call. For example,
                // "bitter" sets only Bitter_gavv_transform and leaves gavv_transform unchanged.
                boolean _setval = (true);
                entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.Bitter_gavv_transform = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
        if (new Object() {
            public String getMessage() {
                try {
                    return MessageArgument.m_96835_(arguments, "rider").getString();
                } catch (CommandSyntaxException ignored) {
                }
                return "";
            }
        }.getMessage().equals("valen")) {
            {
                boolean _setval = (true);
                entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.Valen_Transform = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
        if (new Object() {
            public String getMessage() {
                try {
                    return MessageArgument.m_96835_(arguments, "rider").getString();
                } catch (CommandSyntaxException ignored) {
                }
                return "";
            }
        }.getMessage().equals("vram")) {
            {
                boolean _setval = (true);
                entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.Vram_Transform = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
        if (new Object() {
            public String getMessage() {
                try {
                    return MessageArgument.m_96835_(arguments, "rider").getString();
                } catch (CommandSyntaxException ignored) {
                }
                return "";
            }
        }.getMessage().equals("bake")) {
            {
                // Flags set on earlier calls stay true. Running the command once with "gavv" and
                // once with "bake" leaves both gavv_transform and bake_transform set.
                boolean _setval = (true);
                entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.bake_transform = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
    }
}
