// Stand-in for the Bukkit API.
package org.bukkit.entity;

public enum EntityType { ITEM_FRAME, PAINTING, PLAYER, VILLAGER, ZOMBIE }
