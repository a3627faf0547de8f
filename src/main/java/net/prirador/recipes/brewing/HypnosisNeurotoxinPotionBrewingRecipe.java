/*
 * A brewing recipe that turns one of three accepted vanilla items holding Potions.f_43599_, brewed
 * with DUMMY_OPE, into HYPNOSIS_NEUROTOXIN_POTION on that same item. It is added once at common
 * setup. isInput and isIngredient filter the two slots, and getOutput checks both again before
 * building the result.
 */
package net.prirador.recipes.brewing;

import net.prirador.init.PriraDorReworkModItems;
import net.prirador.init.PriraDorReworkModPotions;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HypnosisNeurotoxinPotionBrewingRecipe implements IBrewingRecipe {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup handlers may run in parallel, so the registry call is deferred to the main
		// thread.
		event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new HypnosisNeurotoxinPotionBrewingRecipe()));
	}

	@Override
	public boolean isInput(ItemStack input) {
		Item inputItem = input.m_41720_();
		// Both the item type and the stored potion must match; an accepted item holding any other
		// potion is refused.
		return (inputItem == Items.f_42589_ || inputItem == Items.f_42736_ || inputItem == Items.f_42739_) && PotionUtils.m_43579_(input) == Potions.f_43599_;
	}

	@Override
	public boolean isIngredient(ItemStack ingredient) {
		return Ingredient.m_43927_(new ItemStack(PriraDorReworkModItems.DUMMY_OPE.get())).test(ingredient);
	}

	@Override
	public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
		if (isInput(input) && isIngredient(ingredient)) {
			// A new stack of the input's own item is made, so the output keeps the input's item
			// type, with count 1 and no other tag of the input carried over.
			return PotionUtils.m_43549_(new ItemStack(input.m_41720_()), PriraDorReworkModPotions.HYPNOSIS_NEUROTOXIN_POTION.get());
		}
		// The empty stack tells the brewing stand there is no result for this pair.
		return ItemStack.f_41583_;
	}
}
