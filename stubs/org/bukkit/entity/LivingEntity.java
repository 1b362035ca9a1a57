// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new EnumMap<>(Attribute.class);
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private final EntityEquipment equipment = new EntityEquipment();
    private double health = 20;
    private double maxHealth = 20;

    public LivingEntity(EntityType type) { super(type); }

    public double getHealth() { return health; }
    /**
     * Any value is kept; Bukkit throws outside 0 to the max health.
     */
    public void setHealth(double health) { this.health = health; }
    public double getMaxHealth() { return maxHealth; }
    public void setMaxHealth(double health) { maxHealth = health; }
    /**
     * Creates a missing attribute at base 0; Bukkit may return null.
     */
    public AttributeInstance getAttribute(Attribute attribute) { return attributes.computeIfAbsent(attribute, key -> new AttributeInstance()); }
    public EntityEquipment getEquipment() { return equipment; }
    // A new effect replaces the one of its type.
    public boolean addPotionEffect(PotionEffect effect) { effects.put(effect.type(), effect); return true; }
    public Collection<PotionEffect> getActivePotionEffects() { return effects.values(); }
}
