// Stand-in for the Bukkit API.
package org.bukkit;

public enum Art { WANDERER, BUST, KEBAB, CREEBET, GRAHAM }
