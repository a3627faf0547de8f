// Stand-in for JEI: an anvil recipe shown by JEI (left input, right inputs, outputs).
package mezz.jei.api.recipe.vanilla;

public interface IJeiAnvilRecipe {
}
