// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity {
    private final PlayerInventory inventory = new PlayerInventory();
    private final List<String> messages = new ArrayList<>();

    public Player() { super(EntityType.PLAYER); }

    public PlayerInventory getInventory() { return inventory; }
    public void sendMessage(String message) { messages.add(message); }
    // What the player has been sent, oldest first.
    public List<String> getMessages() { return messages; }
}
