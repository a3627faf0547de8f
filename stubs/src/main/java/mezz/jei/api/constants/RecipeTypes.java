// Stand-in for JEI: the vanilla recipe types the mod adds to (anvil, brewing).
package mezz.jei.api.constants;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.vanilla.IJeiAnvilRecipe;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;

public final class RecipeTypes {
	public static final RecipeType<IJeiAnvilRecipe> ANVIL = RecipeType.create("minecraft", "anvil", IJeiAnvilRecipe.class);
	public static final RecipeType<IJeiBrewingRecipe> BREWING = RecipeType.create("minecraft", "brewing", IJeiBrewingRecipe.class);
}
