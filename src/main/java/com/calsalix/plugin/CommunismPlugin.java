/*
 * Starts the plugin: creates one effect manager that getEffectManager hands out, registers four
 * event listeners with the server's plugin manager (all but the villager one are handed this
 * plugin), then registers the plugin's recipes.
 */
package com.calsalix.plugin;

import com.calsalix.plugin.effects.CommunismEffectManager;
import com.calsalix.plugin.listeners.EnchantListener;
import com.calsalix.plugin.listeners.PaintingListener;
import com.calsalix.plugin.listeners.VillagerListener;
import com.calsalix.plugin.listeners.ZombieListener;
import com.calsalix.plugin.recipes.RecipeManager;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class CommunismPlugin extends JavaPlugin {
    private CommunismEffectManager effectManager;

    @Override
    public void onEnable() {
        // The manager is created before any listener is registered, so it exists before events
        // arrive; until onEnable runs, getEffectManager returns null.
        effectManager = new CommunismEffectManager(this);

        PluginManager pluginManager = getServer().getPluginManager();
        pluginManager.registerEvents(new EnchantListener(this), this);
        pluginManager.registerEvents(new PaintingListener(this), this);
        pluginManager.registerEvents(new VillagerListener(), this);
        pluginManager.registerEvents(new ZombieListener(this), this);

        RecipeManager.registerRecipes(this);
    }

    public CommunismEffectManager getEffectManager() {
        return effectManager;
    }
}
