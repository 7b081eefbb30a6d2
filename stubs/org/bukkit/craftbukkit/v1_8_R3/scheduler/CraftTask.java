// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): one task of the tick scheduler.
package org.bukkit.craftbukkit.v1_8_R3.scheduler;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitTask;

public class CraftTask implements BukkitTask {
    private final int id;
    private final Plugin owner;
    private final Runnable task;
    /** False for an "async" task. */
    final boolean sync;
    /** Ticks between runs; 0 for a task that runs once. */
    final long period;
    /** The tick at (or after) which it runs next. */
    long nextRun;
    volatile boolean cancelled;

    CraftTask(int id, Plugin owner, Runnable task, boolean sync, long nextRun, long period) {
        this.id = id;
        this.owner = owner;
        this.task = task;
        this.sync = sync;
        this.nextRun = nextRun;
        this.period = period;
    }

    void run() {
        task.run();
    }

    public int getTaskId() {
        return id;
    }

    public Plugin getOwner() {
        return owner;
    }
}
