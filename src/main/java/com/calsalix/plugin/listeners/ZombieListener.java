/*
 * Upgrades some naturally spawned zombies and replaces their loot. When
 * FascistZombie.shouldBecomeFascist approves a natural spawn, the zombie is converted one tick
 * later: it gets a name, more health, speed and damage, an iron chestplate, and a byte marker in
 * its persistent data. When a zombie that FascistZombie.isFascistZombie accepts dies, its drops
 * are swapped for one weighted custom drop and a fixed amount of experience.
 */
package com.calsalix.plugin.listeners;

import com.calsalix.plugin.CommunismPlugin;
import com.calsalix.plugin.items.CommunismItems;
import com.calsalix.plugin.mobs.FascistZombie;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;

public class ZombieListener implements Listener {

    private final CommunismPlugin plugin;
    private final Random random = new Random();

    public ZombieListener(CommunismPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onZombieSpawn(CreatureSpawnEvent event) {
        if (event.getEntityType() != EntityType.ZOMBIE) return;
        // Only NATURAL spawns qualify, so spawner, egg and command zombies stay ordinary.
        if (event.getSpawnReason() != CreatureSpawnEvent.SpawnReason.NATURAL) return;

        if (FascistZombie.shouldBecomeFascist()) {
            Zombie zombie = (Zombie) event.getEntity();
            // Apply changes one tick after spawning
            plugin.getServer().getScheduler().runTaskLater(plugin, () -> {
                 // Deferring lets the spawn finish first; isValid skips zombies that were
                 // cancelled or removed within that tick.
                 if (zombie.isValid()) {
                     convertToFascist(zombie);
                 }
            }, 1L);
        }
    }

    private void convertToFascist(Zombie zombie) {
        zombie.setCustomName("Fascist Zombie");
        zombie.setCustomNameVisible(true);
        
        // Buffs
        zombie.setMaxHealth(30.0);
        // Max health is raised before health because setting health above the current maximum
        // throws.
        zombie.setHealth(30.0);
        // getAttribute returns null when the entity lacks the attribute, hence the guard before
        // each base-value change.
        if (zombie.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED) != null)
        zombie.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.35); // Faster
        if (zombie.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE) != null)
        zombie.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(5.0); // Stronger
        
        // Equipment
        ItemStack chestplate = new ItemStack(Material.IRON_CHESTPLATE);
        if (zombie.getEquipment() != null) {
             zombie.getEquipment().setChestplate(chestplate);
             zombie.getEquipment().setChestplateDropChance(0.05f); // Hard to loot
        }
        
        // Mark as Fascist for death handler
        zombie.getPersistentDataContainer().set(new NamespacedKey(plugin, "fascist_zombie"), PersistentDataType.BYTE, (byte)1);
    }

    @EventHandler
    public void onFascistZombieDeath(EntityDeathEvent event) {
        if (!(event.getEntity() instanceof Zombie zombie)) return;
        if (!FascistZombie.isFascistZombie(zombie)) return;

        // Clear normal drops
        event.getDrops().clear();
        // Clearing first leaves only the single item added below, and 30 experience replaces the
        // usual amount.
        event.setDroppedExp(30);

        // Custom Drop: 30% Oil, 20% Essence, Rest Iron
        double chance = random.nextDouble();
        // One roll in [0, 1) picks the drop: below 0.3 gives oil (30%), 0.3 to 0.5 gives essence
        // (20%), and anything higher gives two iron ingots (50%); a roll of 0.42 gives essence.
        if (chance < 0.3) {
            event.getDrops().add(CommunismItems.createOil());
        } else if (chance < 0.5) {
            event.getDrops().add(CommunismItems.createEssenceOfCommunism());
        } else {
            event.getDrops().add(new ItemStack(Material.IRON_INGOT, 2));
        }
    }
}
