// Stand-in for the Bukkit API.
package org.bukkit.inventory;

/**
 * Holds only the chestplate, unlike Bukkit's every slot.
 */
public class EntityEquipment {
    private ItemStack chestplate;
    private float chestplateDropChance;

    public ItemStack getChestplate() { return chestplate; }
    public void setChestplate(ItemStack item) { chestplate = item; }
    public float getChestplateDropChance() { return chestplateDropChance; }
    public void setChestplateDropChance(float chance) { chestplateDropChance = chance; }
}
