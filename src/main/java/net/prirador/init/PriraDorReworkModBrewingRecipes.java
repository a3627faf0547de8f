/*
 * Registers a JEI plugin that shows two brewing recipes. Each takes a potion stack made with
 * Potions.f_43599_ and a mod dummy item, and gives a stack carrying one of the mod's neurotoxin
 * potions. One input stack, one output stack and one ingredient list are reused for both recipes,
 * so each recipe gets List.copyOf of the ingredients and the m_41777_ results of the stacks, not
 * the shared objects.
 */
package net.prirador.init;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;

@JeiPlugin
public class PriraDorReworkModBrewingRecipes implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("kamen_rider_gavv_rework:brewing_recipes");
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        IVanillaRecipeFactory recipeFactory = registration.getVanillaRecipeFactory();

        List<IJeiBrewingRecipe> brewingRecipes = new ArrayList<>();
        ItemStack input = new ItemStack(Items.f_42589_);
        ItemStack output = new ItemStack(Items.f_42589_);
        List<ItemStack> ingredient = new ArrayList<>();
        List<ItemStack> ingredientCopy = new ArrayList<>();
        ingredient.add(new ItemStack(PriraDorReworkModItems.DUMMY_PLE.get()));
        PotionUtils.m_43549_(input, Potions.f_43599_);
        PotionUtils.m_43549_(output, (Potion) PriraDorReworkModPotions.EUPHORIC_NEUROTOXIN_POTION.get());
        // List.copyOf gives the recipe its own unmodifiable list, so the clear on the next line
        // and the later add leave this recipe's ingredient unchanged.
        brewingRecipes.add(recipeFactory.createBrewingRecipe(List.copyOf(ingredient), input.m_41777_(), output.m_41777_()));
        ingredient.clear();
        ingredient.add(new ItemStack(PriraDorReworkModItems.DUMMY_OPE.get()));
        PotionUtils.m_43549_(input, Potions.f_43599_);
        // This overwrites the potion on the shared output stack, which is why the first recipe was
        // passed the m_41777_ result of output and not output itself.
        PotionUtils.m_43549_(output, (Potion) PriraDorReworkModPotions.HYPNOSIS_NEUROTOXIN_POTION.get());
        brewingRecipes.add(recipeFactory.createBrewingRecipe(List.copyOf(ingredient), input.m_41777_(), output.m_41777_()));
        ingredient.clear();
        registration.addRecipes(RecipeTypes.BREWING, brewingRecipes);
    }
}
