// Stand-in for the Bukkit API.
package org.bukkit.attribute;

public enum Attribute { GENERIC_ATTACK_DAMAGE, GENERIC_MOVEMENT_SPEED }
