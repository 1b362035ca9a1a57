/*
 * Turns about half of all villager spawns, whatever the spawn reason, into a named nitwit. Each
 * converted villager trades the plugin's vodka, sickle and essence items, each in exchange for
 * ingots plus one crude oil item made by CommunismItems.
 */
package com.calsalix.plugin.listeners;

import com.calsalix.plugin.items.CommunismItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.MerchantRecipe;

public class VillagerListener implements Listener {

    private final Random random = new Random();

    @EventHandler
    public void onVillagerSpawn(CreatureSpawnEvent event) {
        if (event.getEntityType() != EntityType.VILLAGER) return;

        // nextDouble() is in [0, 1), so values below 0.5 convert the villager, roughly one spawn
        // in two.
        if (random.nextDouble() < 0.5) { // 50% chance
            // The cast relies on the entity-type check above.
            Villager villager = (Villager) event.getEntity();
            setupCommunistVillager(villager);
        }
    }

    private void setupCommunistVillager(Villager villager) {
        villager.setCustomName("Communist Worker");
        villager.setCustomNameVisible(true);
        villager.setProfession(Villager.Profession.NITWIT); 
        villager.setVillagerLevel(1);
        villager.setVillagerExperience(1);

        // setRecipes replaces the whole trade list with these three, so any trades the villager
        // had before are dropped; each recipe allows 999 uses before it is used up.
        List<MerchantRecipe> recipes = new ArrayList<>();
        
        // Recipe 1: Vodka for Iron and Oil
        MerchantRecipe vodkaRecipe = new MerchantRecipe(CommunismItems.createVodka(), 999); 
        vodkaRecipe.addIngredient(new ItemStack(Material.IRON_INGOT, 16));
        vodkaRecipe.addIngredient(CommunismItems.createOil());
        recipes.add(vodkaRecipe);

        // Recipe 2: Sickle for Gold and Oil
        MerchantRecipe sickleRecipe = new MerchantRecipe(CommunismItems.createSickle(), 999); 
        sickleRecipe.addIngredient(new ItemStack(Material.GOLD_INGOT, 8));
        sickleRecipe.addIngredient(CommunismItems.createOil());
        recipes.add(sickleRecipe);

        // Recipe 3: Essence for Copper and Oil
        MerchantRecipe essenceRecipe = new MerchantRecipe(CommunismItems.createEssenceOfCommunism(), 999); 
        essenceRecipe.addIngredient(new ItemStack(Material.COPPER_INGOT, 4));
        essenceRecipe.addIngredient(CommunismItems.createOil());
        recipes.add(essenceRecipe);

        villager.setRecipes(recipes);
    }
}
