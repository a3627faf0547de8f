/*
 * Supplies JEI with a list of anvil recipes to display, each made of a left item, one right-hand
 * stack and a result. JEI finds the class through @JeiPlugin and then calls getPluginUid and
 * registerRecipes. The second method builds every recipe with JEI's vanilla recipe factory into
 * one local list and hands the whole list over in a single addRecipes call at the end. Four chip
 * items applied to each of two weapons give back the same weapon, and a damaged gear item plus
 * either of two vanilla stacks gives the chestplate.
 */
package net.prirador.init;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.vanilla.IJeiAnvilRecipe;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

@JeiPlugin
public class PriraDorReworkModAnvilRecipes implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        // JEI tells plugins apart by this identifier, so it has to stay unique among all loaded
        // JEI plugins.
        return new ResourceLocation("kamen_rider_gavv_rework:anvil_recipes");
    }
    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // The factory and the list are both local, so each call to registerRecipes builds a fresh
        // list and nothing is kept between calls.
        IVanillaRecipeFactory factory = registration.getVanillaRecipeFactory();
        List<IJeiAnvilRecipe> anvilRecipes = new ArrayList<>();
        ItemStack rightInput = ItemStack.f_41583_;


        // Each block assigns rightInput a new ItemStack before calling m_41764_ on it, so no stack
        // object is shared between recipes and the blocks can be reordered safely; List.of wraps
        // the right-hand stack as the one-element list that createAnvilRecipe takes for its right
        // inputs.
        rightInput = new ItemStack((ItemLike) PriraDorReworkModItems.DAMAGE_INCREASE_CHIP.get());
        rightInput.m_41764_(1);
        // The left input and the single output are the same item, so in JEI this entry shows the
        // chip being used up without the weapon changing type.
        anvilRecipes.add(factory.createAnvilRecipe(
                new ItemStack((ItemLike) PriraDorReworkModItems.VALENBUSTER.get()),
                List.of(rightInput.m_41777_()),
                List.of(new ItemStack((ItemLike) PriraDorReworkModItems.VALENBUSTER.get()))));

        rightInput = new ItemStack((ItemLike) PriraDorReworkModItems.DAMAGE_UPGRADE_CHIP_2.get());
        rightInput.m_41764_(1);
        anvilRecipes.add(factory.createAnvilRecipe(
                new ItemStack((ItemLike) PriraDorReworkModItems.VALENBUSTER.get()),
                List.of(rightInput.m_41777_()),
                List.of(new ItemStack((ItemLike) PriraDorReworkModItems.VALENBUSTER.get()))));

        rightInput = new ItemStack((ItemLike) PriraDorReworkModItems.DAMAGE_UPGRADE_CHIP_3.get());
        rightInput.m_41764_(1);
        anvilRecipes.add(factory.createAnvilRecipe(
                new ItemStack((ItemLike) PriraDorReworkModItems.VALENBUSTER.get()),
                List.of(rightInput.m_41777_()),
                List.of(new ItemStack((ItemLike) PriraDorReworkModItems.VALENBUSTER.get()))));

        rightInput = new ItemStack((ItemLike) PriraDorReworkModItems.SELF_DESTRUCTION_CHIP.get());
        rightInput.m_41764_(1);
        anvilRecipes.add(factory.createAnvilRecipe(
                new ItemStack((ItemLike) PriraDorReworkModItems.VALENBUSTER.get()),
                List.of(rightInput.m_41777_()),
                List.of(new ItemStack((ItemLike) PriraDorReworkModItems.VALENBUSTER.get()))));


        // The same four chips are then listed against BAKEMAGNUM in the same order, which makes
        // eight weapon entries in all.
        rightInput = new ItemStack((ItemLike) PriraDorReworkModItems.DAMAGE_INCREASE_CHIP.get());
        rightInput.m_41764_(1);
        anvilRecipes.add(factory.createAnvilRecipe(
                new ItemStack((ItemLike) PriraDorReworkModItems.BAKEMAGNUM.get()),
                List.of(rightInput.m_41777_()),
                List.of(new ItemStack((ItemLike) PriraDorReworkModItems.BAKEMAGNUM.get()))));

        rightInput = new ItemStack((ItemLike) PriraDorReworkModItems.DAMAGE_UPGRADE_CHIP_2.get());
        rightInput.m_41764_(1);
        anvilRecipes.add(factory.createAnvilRecipe(
                new ItemStack((ItemLike) PriraDorReworkModItems.BAKEMAGNUM.get()),
                List.of(rightInput.m_41777_()),
                List.of(new ItemStack((ItemLike) PriraDorReworkModItems.BAKEMAGNUM.get()))));

        rightInput = new ItemStack((ItemLike) PriraDorReworkModItems.DAMAGE_UPGRADE_CHIP_3.get());
        rightInput.m_41764_(1);
        anvilRecipes.add(factory.createAnvilRecipe(
                new ItemStack((ItemLike) PriraDorReworkModItems.BAKEMAGNUM.get()),
                List.of(rightInput.m_41777_()),
                List.of(new ItemStack((ItemLike) PriraDorReworkModItems.BAKEMAGNUM.get()))));

        rightInput = new ItemStack((ItemLike) PriraDorReworkModItems.SELF_DESTRUCTION_CHIP.get());
        rightInput.m_41764_(1);
        anvilRecipes.add(factory.createAnvilRecipe(
                new ItemStack((ItemLike) PriraDorReworkModItems.BAKEMAGNUM.get()),
                List.of(rightInput.m_41777_()),
                List.of(new ItemStack((ItemLike) PriraDorReworkModItems.BAKEMAGNUM.get()))));

        // Only here does the item change: VRASTUMGEAR_DAMAGED on the left yields
        // VRASTUMGEAR_CHESTPLATE, with m_41764_ given 45 for this vanilla item stack.
        rightInput = new ItemStack(Items.f_42534_);
        rightInput.m_41764_(45);
        anvilRecipes.add(factory.createAnvilRecipe(
                new ItemStack((ItemLike) PriraDorReworkModItems.VRASTUMGEAR_DAMAGED.get()),
                List.of(rightInput.m_41777_()),
                List.of(new ItemStack((ItemLike) PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get()))));

        // This is a second route to the same chestplate, using a vanilla block stack given 5; JEI
        // shows it as a separate entry rather than as an alternative inside the first recipe.
        rightInput = new ItemStack(Blocks.f_50060_);
        rightInput.m_41764_(5);
        anvilRecipes.add(factory.createAnvilRecipe(
                new ItemStack((ItemLike) PriraDorReworkModItems.VRASTUMGEAR_DAMAGED.get()),
                List.of(rightInput.m_41777_()),
                List.of(new ItemStack((ItemLike) PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get()))));



        // Registration happens once, after all ten recipes are in the list, under JEI's built-in
        // anvil category so that these entries appear alongside vanilla anvil uses.
        registration.addRecipes(RecipeTypes.ANVIL, anvilRecipes);
    }

}
