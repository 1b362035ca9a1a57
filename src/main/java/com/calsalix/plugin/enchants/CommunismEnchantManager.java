package com.calsalix.plugin.enchants;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;

public class CommunismEnchantManager {
    // The level is kept as an INTEGER in the item's persistent data, the way FascistZombie keeps its tag.
    private static final NamespacedKey KEY = new NamespacedKey("communismplugin", "communism_enchant");

    public static boolean hasCommunismEnchant(ItemStack item) {
        return item != null && item.hasItemMeta()
            && item.getItemMeta().getPersistentDataContainer().has(KEY, PersistentDataType.INTEGER);
    }

    // An item without the enchant has level 0.
    public static int getCommunismLevel(ItemStack item) {
        if (!hasCommunismEnchant(item)) return 0;
        return item.getItemMeta().getPersistentDataContainer().get(KEY, PersistentDataType.INTEGER);
    }
}
