// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.persistence.PersistentDataContainer;

public class Entity {
    private final EntityType type;
    private final PersistentDataContainer data = new PersistentDataContainer();
    private String customName;
    private boolean customNameVisible;
    private boolean removed;

    public Entity(EntityType type) { this.type = type; }

    public EntityType getType() { return type; }
    /**
     * Only remove() makes this false; Bukkit's also turns false on death.
     */
    public boolean isValid() { return !removed; }
    public void remove() { removed = true; }
    public PersistentDataContainer getPersistentDataContainer() { return data; }
    public String getCustomName() { return customName; }
    public void setCustomName(String name) { customName = name; }
    public boolean isCustomNameVisible() { return customNameVisible; }
    public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }
}
