// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public abstract class JavaPlugin {
    private Server server;
    private String name;

    // The server that loads the plugin hands itself and the plugin's name in before onEnable.
    public final void init(Server server, String name) {
        this.server = server;
        this.name = name;
    }

    public Server getServer() { return server; }
    public String getName() { return name; }
    public void onEnable() {}
}
