// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    private record Task(long dueTick, Runnable runnable) {}

    public void runTaskLater(JavaPlugin plugin, Runnable runnable, long delay) { tasks.add(new Task(currentTick + delay, runnable)); }

    /** Advances one tick and runs the tasks that fall due. */
    public void tick() {
        currentTick++;
        List<Task> due = tasks.stream().filter(task -> task.dueTick() <= currentTick).toList();
        tasks.removeAll(due);
        due.forEach(task -> task.runnable().run());
    }
}
