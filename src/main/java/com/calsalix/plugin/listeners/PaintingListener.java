/*
 * Sometimes swaps the art of a painting a player has just hung. When the roll passes, one of five
 * fixed artworks is picked and applied a tick later, followed by a chat message to the placer.
 */
package com.calsalix.plugin.listeners;

import com.calsalix.plugin.CommunismPlugin;

import java.util.List;
import java.util.Random;

import org.bukkit.Art;
import org.bukkit.entity.Hanging;
import org.bukkit.entity.Painting;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.hanging.HangingPlaceEvent;

public class PaintingListener implements Listener {

    private final CommunismPlugin plugin;
    private final Random random = new Random();

    private static final List<Art> COMMUNIST_PAINTINGS = List.of(
        Art.WANDERER,
        Art.BUST,
        Art.KEBAB,
        Art.CREEBET,
        Art.GRAHAM
    );

    private static final List<String> PAINTING_NAMES = List.of(
        "§4\"The Revolution\"",
        "§4\"Workers Unite\"",
        "§4\"Soviet Glory\"",
        "§4\"Red Star Rising\"",
        "§4\"The Motherland Calls\""
    );

    private static final List<String> PAINTING_DESCRIPTIONS = List.of(
        "§7A dramatic depiction of the workers rising up against their oppressors.",
        "§7A silhouette of the great philosopher, urging workers to unite.",
        "§7Vibrant reds and golds celebrate the glory of the Soviet state.",
        "§7A crimson star rises over the horizon of a new world order.",
        "§7The towering statue beckons all citizens to defend the motherland."
    );

    public PaintingListener(CommunismPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPaintingPlace(HangingPlaceEvent event) {
        Hanging hanging = event.getEntity();
        Player player = event.getPlayer();
        
        if (!(hanging instanceof Painting painting)) return;
        // Placements with no player are left alone, because the scheduled task must message the
        // placer.
        if (player == null) return;

        // 30% chance to replace with a communist painting
        if (random.nextDouble() > 0.3) return;

        // Pick a random communist painting
        int index = random.nextInt(COMMUNIST_PAINTINGS.size());
        // The roll above continues only when nextDouble() is at most 0.3, about 30% of placements;
        // nextInt(5) then gives an index from 0 to 4, so 2 picks KEBAB.
        final Art chosenArt = COMMUNIST_PAINTINGS.get(index);
        
        // Use a 1-tick delay
        plugin.getServer().getScheduler().runTaskLater(plugin, () -> {
             // The task runs after the place event has finished, so it acts on the painting as it
             // stands in the world; isValid skips it if the placement was cancelled or the
             // painting is already gone.
             if (painting.isValid()) {
                 // The force flag is true, so the art is applied regardless of placement
                 // restrictions.
                 painting.setArt(chosenArt, true);
                 
                 // Send a chat message to make it noticeable
                 player.sendMessage("Nice Taste");
             }
        }, 1L);
    }
}
