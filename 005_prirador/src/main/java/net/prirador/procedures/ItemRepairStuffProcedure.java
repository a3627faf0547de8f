/*
 * Offers two anvil recipes. VALENBUSTER or BAKEMAGNUM with nonzero m_41773_, plus Items.f_42416_,
 * gives a copy whose m_41773_ drops by twice the right stack's m_41613_, at cost 1.
 * VRASTUMGEAR_DAMAGED plus Items.f_42534_ or the Blocks.f_50060_ item gives a
 * VRASTUMGEAR_CHESTPLATE carrying the left stack's tag, at cost 10.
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

/**
 * Registered on both dists.
 */
@Mod.EventBusSubscriber
public class ItemRepairStuffProcedure {
	@SubscribeEvent
	public static void onAnvilUpdate(AnvilUpdateEvent event) {
		execute(event, event.getLeft(), event.getRight());
	}

	/**
	 * With a null event every setter below is skipped, so this overload changes no anvil state.
	 */
	public static void execute(ItemStack leftItem, ItemStack rightItem) {
		execute(null, leftItem, rightItem);
	}

	private static void execute(@Nullable Event event, ItemStack leftItem, ItemStack rightItem) {
		ItemStack test = ItemStack.f_41583_;
		if (((leftItem.m_41720_() == PriraDorReworkModItems.VALENBUSTER.get() || leftItem.m_41720_() == PriraDorReworkModItems.BAKEMAGNUM.get()) && leftItem.m_41773_() != 0 && rightItem.m_41720_() == Items.f_42416_)) {
			// test is a copy of leftItem, so only the copy is changed and offered
			// as the output.
			test = leftItem.m_41777_();
			// Example: an m_41773_ of 10 and a right stack whose m_41613_ is 3 pass 10 - 2*3 = 4
			// to m_41721_.
			test.m_41721_((int) (test.m_41773_() - 2 * rightItem.m_41613_()));
			if (event instanceof AnvilUpdateEvent _evt)
				_evt.setMaterialCost(1);
			if (event instanceof AnvilUpdateEvent _evt)
				_evt.setCost(1);
			if (event instanceof AnvilUpdateEvent _evt)
				_evt.setOutput(test);
		}
		// The left item cannot match both recipes, so at most one of the two blocks sets the
		// output.
		if ((leftItem.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_DAMAGED.get() && (rightItem.m_41720_() == Items.f_42534_ || rightItem.m_41720_() == Blocks.f_50060_.m_5456_()))) {
			test = new ItemStack(PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get());
			{
				CompoundTag _nbtTag = leftItem.m_41783_();
				if (_nbtTag != null)
					test.m_41751_(_nbtTag.m_6426_());
			}
			// Only the material cost differs between the two right-hand items: 45 for
			// Items.f_42534_ and 5 for the Blocks.f_50060_ item.
			if (rightItem.m_41720_() == Items.f_42534_) {
				if (event instanceof AnvilUpdateEvent _evt)
					_evt.setMaterialCost(45);
				if (event instanceof AnvilUpdateEvent _evt)
					_evt.setCost(10);
			} else if (rightItem.m_41720_() == Blocks.f_50060_.m_5456_()) {
				if (event instanceof AnvilUpdateEvent _evt)
					_evt.setMaterialCost(5);
				if (event instanceof AnvilUpdateEvent _evt)
					_evt.setCost(10);
			}
			if (event instanceof AnvilUpdateEvent _evt)
				_evt.setOutput(test);
		}
	}
}
