// Stand-in for the Bukkit API.
package org.bukkit.entity;

public class Hanging extends Entity {
    public Hanging(EntityType type) { super(type); }
}
