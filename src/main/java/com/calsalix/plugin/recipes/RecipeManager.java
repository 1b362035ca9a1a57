/*
 * Builds two shaped crafting recipes whose results come from the item factory and adds each to the
 * server under a plugin-scoped key. The public entry point runs both registrations in turn, and
 * each private method builds its result, grid and ingredients before handing the finished recipe
 * over.
 */
package com.calsalix.plugin.recipes;

import com.calsalix.plugin.CommunismPlugin;
import com.calsalix.plugin.items.CommunismItems;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionType;

public class RecipeManager {
    public static void registerRecipes(CommunismPlugin plugin) {
        registerVodkaRecipe(plugin);
        registerOilRecipe(plugin);
    }
    
    private static void registerVodkaRecipe(CommunismPlugin plugin) {
        ItemStack vodka = CommunismItems.createVodka();
        NamespacedKey key = new NamespacedKey(plugin, "vodka_recipe");
        ShapedRecipe recipe = new ShapedRecipe(key, vodka);
        
        // Spaces are empty slots, so the three ingredients must sit in the centre column: sugar on
        // top, wheat, then the bottle.
        recipe.shape(" S ",
                    " W ",
                    " B ");
        recipe.setIngredient('S', Material.SUGAR);
        recipe.setIngredient('W', Material.WHEAT);
        recipe.setIngredient('B', Material.GLASS_BOTTLE);
        
        plugin.getServer().addRecipe(recipe);
    }
    
    private static void registerOilRecipe(CommunismPlugin plugin) {
        ItemStack oil = CommunismItems.createOil();
        NamespacedKey key = new NamespacedKey(plugin, "crude_oil_recipe");
        ShapedRecipe recipe = new ShapedRecipe(key, oil);
        
        // A ring of four coal in the corners and four kelp on the edges surrounds one bottle in
        // the centre.
        recipe.shape("CKC",
                    "KBK",
                    "CKC");
        recipe.setIngredient('C', Material.COAL);
        recipe.setIngredient('K', Material.KELP);
        
        // Create a water bottle item and set it as a choice for the bottle ingredient
        ItemStack waterBottle = new ItemStack(Material.POTION);
        // The cast holds because a POTION item carries potion meta; the null check below keeps the
        // cast result from being used when no meta is returned.
        PotionMeta meta = (PotionMeta) waterBottle.getItemMeta();
        if (meta != null) {
            meta.setBasePotionType(PotionType.WATER);
            waterBottle.setItemMeta(meta);
        }
        // An exact choice compares the item's meta as well, so only a water bottle fits, not any
        // potion.
        recipe.setIngredient('B', new RecipeChoice.ExactChoice(waterBottle));
        
        plugin.getServer().addRecipe(recipe);
    }
}
