// Stand-in for JEI: keeps the recipes and ingredient information the plugins register, and lists them.
package mezz.jei.library.load.registration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.vanilla.IJeiAnvilRecipe;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class RecipeRegistration implements IRecipeRegistration {
	public record IngredientInfo(List<?> ingredients, IIngredientType<?> type, List<Component> description) {
	}

	private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
	private final List<IngredientInfo> ingredientInfo = new ArrayList<>();

	private final IVanillaRecipeFactory factory = new IVanillaRecipeFactory() {
		@Override
		public IJeiAnvilRecipe createAnvilRecipe(ItemStack leftInput, List<ItemStack> rightInputs, List<ItemStack> outputs) {
			List<ItemStack> left = List.of(leftInput);
			List<ItemStack> right = List.copyOf(rightInputs);
			List<ItemStack> out = List.copyOf(outputs);
			// The anvil recipe keeps none of its inputs or outputs, unlike JEI's, whose
			// getLeftInputs, getRightInputs and getOutputs return them.
			return new IJeiAnvilRecipe() {
			};
		}

		@Override
		public IJeiBrewingRecipe createBrewingRecipe(List<ItemStack> ingredients, ItemStack potionInput, ItemStack potionOutput) {
			List<ItemStack> ing = List.copyOf(ingredients);
			List<ItemStack> in = List.of(potionInput);
			// Answers only getIngredients and drops the potion input and output, unlike JEI's,
			// which also gives getPotionInputs and getPotionOutput.
			return new IJeiBrewingRecipe() {
				public List<ItemStack> getIngredients() { return ing; }
			};
		}
	};

	// calls each plugin's registerRecipes on one registration
	public static RecipeRegistration load(List<IModPlugin> plugins) {
		RecipeRegistration registration = new RecipeRegistration();
		for (IModPlugin plugin : plugins)
			plugin.registerRecipes(registration);
		return registration;
	}

	@Override
	public IVanillaRecipeFactory getVanillaRecipeFactory() {
		return factory;
	}

	@Override
	public <T> void addRecipes(RecipeType<T> recipeType, List<T> list) {
		recipes.computeIfAbsent(recipeType, t -> new ArrayList<>()).addAll(list);
	}

	@Override
	public <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> ingredientType, Component... descriptionComponents) {
		ingredientInfo.add(new IngredientInfo(List.copyOf(ingredients), ingredientType, List.of(descriptionComponents)));
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> getRecipes(RecipeType<T> recipeType) {
		return (List<T>) recipes.getOrDefault(recipeType, List.of());
	}

	public Map<RecipeType<?>, List<Object>> getRecipes() {
		return recipes;
	}

	public List<IngredientInfo> getIngredientInfo() {
		return ingredientInfo;
	}
}
