/*
 * Boosts melee hits made by a player whose main-hand item passes
 * CommunismEnchantManager.hasCommunismEnchant. Hits on targets that FascistZombie.isFascistZombie
 * accepts get multiplied damage, and a hit expected to kill grants the effect manager's communism
 * effect to the attacker.
 */
package com.calsalix.plugin.listeners;

import com.calsalix.plugin.CommunismPlugin;
import com.calsalix.plugin.enchants.CommunismEnchantManager;
import com.calsalix.plugin.mobs.FascistZombie;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;

public class EnchantListener implements Listener {
    private final CommunismPlugin plugin;

    public EnchantListener(CommunismPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onEntityDamage(EntityDamageByEntityEvent event) {
        if (!(event.getDamager() instanceof Player player)) return;

        ItemStack item = player.getInventory().getItemInMainHand();
        if (!CommunismEnchantManager.hasCommunismEnchant(item)) return;

        int level = CommunismEnchantManager.getCommunismLevel(item);
        
        Entity victim = event.getEntity();

        // Bonus vs Fascist Zombies
        if (FascistZombie.isFascistZombie(victim)) {
            // The multiplier grows by 0.25 per level: level 2 gives 1.5 + 0.5 = 2.0, turning 6
            // damage into 12.
            double bonus = 1.5 + (level * 0.25);
            event.setDamage(event.getDamage() * bonus);
        }

        // Grant the communism effect when the hit is lethal
        if (victim instanceof LivingEntity livingVictim) {
            // Checked after the multiplier so the bonus counts toward lethality; getFinalDamage
            // includes armour and other reductions.
            if (livingVictim.getHealth() - event.getFinalDamage() <= 0) {
                plugin.getEffectManager().applyCommunismEffect(player);
            }
        }
    }
}
