// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Art;

public class Painting extends Hanging {
    private Art art;

    public Painting() { super(EntityType.PAINTING); }

    public Art getArt() { return art; }
    /**
     * Ignores force; Bukkit may refuse and return false.
     */
    public boolean setArt(Art art, boolean force) { this.art = art; return true; }
}
