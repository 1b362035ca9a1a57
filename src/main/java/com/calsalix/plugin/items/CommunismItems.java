/*
 * Builds the plugin's custom items and recognises them later. Every factory method goes through
 * createCustomItem, which sets a display name and lore in § colour codes and writes a string tag
 * into the item's persistent data. hasTag reads that same tag back, so an item is identified by
 * its tag rather than by its material or display name, and a renamed item still matches.
 */
package com.calsalix.plugin.items;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class CommunismItems {
    
    /**
     * Built from a literal namespace rather than a plugin instance, so the static methods can use
     * it without a plugin reference; changing either string stops hasTag from recognising items
     * made earlier.
     */
    private static final NamespacedKey TAG_KEY = new NamespacedKey("communismplugin", "communism_item_type");

    private static ItemStack createCustomItem(Material material, String name, String tagValue, String... lore) {
        ItemStack item = new ItemStack(material);
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setDisplayName(name);
            if (lore.length > 0) {
                meta.setLore(List.of(lore));
            }
            meta.getPersistentDataContainer().set(TAG_KEY, PersistentDataType.STRING, tagValue);
            item.setItemMeta(meta);
        }
        return item;
    }

    public static ItemStack createSickle() {
        return createCustomItem(Material.GOLDEN_HOE, "§eGolden Sickle", "sickle", "§7A symbol of production.");
    }

    public static ItemStack createVodka() {
        return createCustomItem(Material.POTION, "§fVodka", "vodka", "§7A refreshing revolutionary drink.");
    }

    public static ItemStack createOil() {
        return createCustomItem(Material.HONEY_BOTTLE, "§8Crude Oil", "oil", "§7Fuel for the state.");
    }

    public static ItemStack createEssenceOfCommunism() {
        return createCustomItem(Material.NETHER_STAR, "§cEssence of Communism", "essence_of_communism", "§7Pure ideological power.");
    }

    // Identifies custom items by the tag value that createCustomItem stores
    public static boolean hasTag(ItemStack item, String tagValue) {
        if (item == null || !item.hasItemMeta()) return false;
        ItemMeta meta = item.getItemMeta();
        return tagValue.equals(meta.getPersistentDataContainer().get(TAG_KEY, PersistentDataType.STRING));
    }
}
