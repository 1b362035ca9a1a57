// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class PlayerInventory {
    private ItemStack itemInMainHand;

    /**
     * Null until set; Bukkit gives air.
     */
    public ItemStack getItemInMainHand() { return itemInMainHand; }
    public void setItemInMainHand(ItemStack item) { itemInMainHand = item; }
}
