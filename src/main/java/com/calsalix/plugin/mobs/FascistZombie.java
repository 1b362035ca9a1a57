/*
 * Offers a random 15-percent roll and a check for whether an entity carries a byte marker under a
 * fixed key.
 */
package com.calsalix.plugin.mobs;

import org.bukkit.NamespacedKey;
import org.bukkit.entity.Entity;
import org.bukkit.persistence.PersistentDataType;

public class FascistZombie {
    public static boolean shouldBecomeFascist() {
        return Math.random() < 0.15; // 15% chance to become fascist
    }
    
    /**
     * Only tests that the key exists with byte type; the stored value is never read, so any byte
     * counts.
     */
    public static boolean isFascistZombie(Entity entity) {
        return entity.getPersistentDataContainer().has(
            new NamespacedKey("communismplugin", "fascist_zombie"),
            PersistentDataType.BYTE
        );
    }
}
