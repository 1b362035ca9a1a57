// Stand-in for the Bukkit API.
package org.bukkit;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Map<NamespacedKey, ShapedRecipe> recipes = new HashMap<>();

    /** Reads plugin.yml from the class path, creates its main class, names it and enables it. */
    public JavaPlugin loadPlugin() throws Exception {
        // plugin.yml holds flat "key: value" lines, which Properties reads as they are.
        Properties description = new Properties();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            description.load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
        plugin.init(this, description.getProperty("name"));
        plugin.onEnable();
        return plugin;
    }

    public PluginManager getPluginManager() { return pluginManager; }
    public BukkitScheduler getScheduler() { return scheduler; }
    public boolean addRecipe(ShapedRecipe recipe) { return recipes.putIfAbsent(recipe.getKey(), recipe) == null; }
    public ShapedRecipe getRecipe(NamespacedKey key) { return recipes.get(key); }
}
