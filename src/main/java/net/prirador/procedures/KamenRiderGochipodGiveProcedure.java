/*
 * Command handler that creates one gochipod item, writes the command's "gochizo" double argument
 * into its "other" tag, and gives it to the given entity if that entity is a player; other
 * entities receive nothing.
 */
package net.prirador.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.items.ItemHandlerHelper;

public class KamenRiderGochipodGiveProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double gochizo = 0;
		ItemStack item = ItemStack.EMPTY;
		item = new ItemStack((ItemLike) PriraDorReworkModItems.GOCHIPOD.get());
		// getDouble reads the parsed value by argument name, so the command must define an
		// argument called "gochizo".
		item.getOrCreateTag().putDouble("other", DoubleArgumentType.getDouble(arguments, "gochizo"));
		if (entity instanceof Player _player) {
			ItemStack _setstack = item.copy();
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
