// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe {
    private final NamespacedKey key;
    private final ItemStack result;
    private final Map<Character, RecipeChoice> choices = new HashMap<>();
    private String[] shape;

    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = result;
    }

    public NamespacedKey getKey() { return key; }
    public ItemStack getResult() { return result; }
    public String[] getShape() { return shape; }
    public Map<Character, RecipeChoice> getChoiceMap() { return choices; }
    public ShapedRecipe shape(String... shape) { this.shape = shape; return this; }
    // Any stack of the material fits.
    public ShapedRecipe setIngredient(char key, Material material) { return setIngredient(key, () -> new ItemStack(material)); }
    /**
     * Accepts any key; Bukkit throws unless shape() used it.
     */
    public ShapedRecipe setIngredient(char key, RecipeChoice choice) { choices.put(key, choice); return this; }
}
