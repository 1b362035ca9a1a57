// Stand-in for the Bukkit API.
package org.bukkit.entity;

public class ItemFrame extends Hanging {
    public ItemFrame() { super(EntityType.ITEM_FRAME); }
}
