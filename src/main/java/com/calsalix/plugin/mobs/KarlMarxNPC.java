/*
 * Recognises a villager by exact custom name and supplies a fixed quote.
 */
package com.calsalix.plugin.mobs;

import org.bukkit.entity.Villager;

public class KarlMarxNPC {
    public static boolean isKarlMarx(Villager villager) {
        // Calling equals on the literal makes an unnamed villager (null name) yield false.
        return "§4[Karl Marx]".equals(villager.getCustomName());
    }
    
    public static String getRandomQuote() {
        return "Workers of the world, unite!";
    }
}
