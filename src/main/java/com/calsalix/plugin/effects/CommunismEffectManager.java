package com.calsalix.plugin.effects;

import com.calsalix.plugin.CommunismPlugin;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CommunismEffectManager {
    private final CommunismPlugin plugin;

    public CommunismEffectManager(CommunismPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Looks up a PotionEffectType by its modern name, then by its legacy name.
     * @param modernName The current name (e.g. STRENGTH)
     * @param legacyName The older name (e.g. INCREASE_DAMAGE)
     * @return The PotionEffectType, or SPEED if neither name is known
     */
    private PotionEffectType getEffectType(String modernName, String legacyName) {
        // getByName returns null for an unknown name, so the legacy name is tried only when the
        // modern one does not resolve.
        PotionEffectType type = PotionEffectType.getByName(modernName);
        if (type == null) {
            type = PotionEffectType.getByName(legacyName);
        }
        // Fall back to SPEED if neither name resolves
        return type != null ? type : PotionEffectType.SPEED; 
    }

    /**
     * Durations are in ticks: 240 * 20 = 4800 ticks, or 240 seconds at 20 ticks per second.
     * Amplifiers count from zero, so 3 gives level IV.
     */
    public void applyVodkaEffects(Player player) {
        PotionEffectType speedType = getEffectType("SPEED", "SPEED");
        PotionEffectType strengthType = getEffectType("STRENGTH", "INCREASE_DAMAGE");
        PotionEffectType nauseaType = getEffectType("NAUSEA", "CONFUSION");

        // Siberian strength (Level 4 Speed)
        player.addPotionEffect(new PotionEffect(speedType, 240 * 20, 3));
        
        // "The Red Strength" (Level 1 Strength)
        player.addPotionEffect(new PotionEffect(strengthType, 240 * 20, 0));
        
        // Good blur (Nausea/Confusion)
        player.addPotionEffect(new PotionEffect(nauseaType, 240 * 20, 0));
    }

    public void applyCommunismEffect(Player player) {
        PotionEffectType heroType = getEffectType("HERO_OF_THE_VILLAGE", "HERO_OF_THE_VILLAGE");
        PotionEffectType resistanceType = getEffectType("RESISTANCE", "DAMAGE_RESISTANCE");

        // 1200 ticks is 60 seconds at 20 ticks per second; amplifier 1 is level II.
        player.addPotionEffect(new PotionEffect(heroType, 1200, 0)); // Hero of the Village I
        player.addPotionEffect(new PotionEffect(resistanceType, 1200, 1)); // Resistance II
    }

    public void applyOilEffect(LivingEntity entity, int durationTicks) {
        // Slowness III
        PotionEffectType slowType = getEffectType("SLOWNESS", "SLOW");
        // durationTicks is in ticks and comes from the caller. Amplifier 2 gives level III.
        entity.addPotionEffect(new PotionEffect(slowType, durationTicks, 2));
    }
}
