// Stand-in for JEI: a brewing recipe shown by JEI (ingredients, potion inputs, potion output).
package mezz.jei.api.recipe.vanilla;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public interface IJeiBrewingRecipe {
	List<ItemStack> getIngredients();
}
