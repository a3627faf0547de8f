/*
 * Adjusts anvil results for specific item pairs through Forge's anvil update event. Repairing a
 * damaged VALENBUSTER or BAKEMAGNUM with Items.f_42416_ outputs a copy whose damage is lowered by
 * the right stack's count. A damaged vrastum gear combined with either of two materials outputs a
 * chestplate that carries the damaged item's tag.
 */
package net.prirador.procedures;

import javax.annotation.Nullable;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ItemRepairStuffProcedure {
	@SubscribeEvent
	public static void onAnvilUpdate(AnvilUpdateEvent event) {
		execute(event, event.getLeft(), event.getRight());
	}

	/**
	 * Without an event, the checks still run but no cost or output is set anywhere.
	 */
	public static void execute(ItemStack left, ItemStack right) {
		execute(null, left, right);
	}

	private static void execute(@Nullable Event event, ItemStack left, ItemStack right) {
		ItemStack test = ItemStack.f_41583_;
		if ((left.m_41720_() == PriraDorReworkModItems.VALENBUSTER.get() || left.m_41720_() == PriraDorReworkModItems.BAKEMAGNUM.get()) && left.m_41773_() != 0
				&& right.m_41720_() == Items.f_42416_) {
			test = left.m_41777_();
			// For example, damage 50 with 8 items gives damage 42, consumes all 8 items and costs
			// 16 levels.
			test.m_41721_(left.m_41773_() - right.m_41613_());
			if (event instanceof AnvilUpdateEvent _setval)
				_setval.setMaterialCost(right.m_41613_());
			if (event instanceof AnvilUpdateEvent _setval)
				_setval.setCost(2 * right.m_41613_());
			if (event instanceof AnvilUpdateEvent _setval)
				_setval.setOutput(test);
		}
		if (left.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_DAMAGED.get()
				&& (right.m_41720_() == Items.f_42534_ || right.m_41720_() == Blocks.f_50060_.m_5456_())) {
			test = new ItemStack(PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get());
			// The tag is copied, so the output does not share it with the input.
			CompoundTag nbtTag = left.m_41783_();
			if (nbtTag != null)
				test.m_41751_(nbtTag.m_6426_());
			// Item f_42534_ consumes 45 and the block item consumes 5; both cost 10 levels.
			if (right.m_41720_() == Items.f_42534_) {
				if (event instanceof AnvilUpdateEvent _setval)
					_setval.setMaterialCost(45);
				if (event instanceof AnvilUpdateEvent _setval)
					_setval.setCost(10);
			} else if (right.m_41720_() == Blocks.f_50060_.m_5456_()) {
				if (event instanceof AnvilUpdateEvent _setval)
					_setval.setMaterialCost(5);
				if (event instanceof AnvilUpdateEvent _setval)
					_setval.setCost(10);
			}
			if (event instanceof AnvilUpdateEvent _setval)
				_setval.setOutput(test);
		}
	}
}
