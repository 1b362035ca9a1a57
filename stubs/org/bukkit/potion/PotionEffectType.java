// Stand-in for the Bukkit API.
package org.bukkit.potion;

import java.util.Arrays;

public enum PotionEffectType {
    HERO_OF_THE_VILLAGE, NAUSEA, RESISTANCE, SLOWNESS, SPEED, STRENGTH;

    // Knows the modern names only: any other name gives null.
    public static PotionEffectType getByName(String name) {
        return Arrays.stream(values()).filter(type -> type.name().equals(name)).findFirst().orElse(null);
    }
}
