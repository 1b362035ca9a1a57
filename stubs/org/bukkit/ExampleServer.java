// Stand-in for a server's run: loads the plugin as a server does, delivers a few events, prints what the plugin did.
package org.bukkit;

import java.util.ArrayList;

import org.bukkit.entity.Painting;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.hanging.HangingPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ExampleServer {
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        // Bukkit's Server has no loadPlugin; a real server loads and enables plugins itself.
        JavaPlugin plugin = server.loadPlugin();
        PluginManager events = server.getPluginManager();
        System.out.println("Enabled " + plugin.getName());
        Zombie zombie = new Zombie();
        Player player = new Player();
        for (int tick = 1; zombie.getCustomName() == null; tick++) {
            Villager villager = new Villager();
            Painting painting = new Painting();
            zombie = new Zombie();
            events.callEvent(new CreatureSpawnEvent(villager, SpawnReason.NATURAL));
            events.callEvent(new CreatureSpawnEvent(zombie, SpawnReason.NATURAL));
            events.callEvent(new HangingPlaceEvent(painting, player));
            // Bukkit's scheduler has no tick method; a real server advances ticks on its own.
            server.getScheduler().tick();
            System.out.println("Tick " + tick + ": villager " + villager.getCustomName() + ", " + villager.getRecipes().size()
                + " trades; zombie " + zombie.getCustomName() + "; painting " + painting.getArt() + "; messages to the player " + player.getMessages().size());
        }
        ItemStack sickle = new ItemStack(Material.GOLDEN_HOE);
        ItemMeta meta = sickle.getItemMeta();
        meta.getPersistentDataContainer().set(new NamespacedKey(plugin, "communism_enchant"), PersistentDataType.INTEGER, 2);
        sickle.setItemMeta(meta);
        player.getInventory().setItemInMainHand(sickle);
        EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(player, zombie, 20);
        events.callEvent(hit);
        System.out.println("A level 2 communism hit of 20 on it deals " + hit.getFinalDamage() + "; the player has "
            + player.getActivePotionEffects().size() + " effects");
        EntityDeathEvent death = new EntityDeathEvent(zombie, new ArrayList<>(), 5);
        events.callEvent(death);
        System.out.println("It dies, dropping " + death.getDrops().get(0).getType() + " and " + death.getDroppedExp() + " experience");
    }
}
