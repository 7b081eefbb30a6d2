// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): a tick counter; tick() runs the tasks that are due,
// sync and "async" alike, on the calling thread. A task scheduled at tick T with delay d runs at tick T+d (at least T+1);
// an async task without delay runs at runAsyncTasks(), which the stand-in calls after each step.
package org.bukkit.craftbukkit.v1_8_R3.scheduler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class CraftScheduler implements BukkitScheduler {
    private final List<CraftTask> tasks = new ArrayList<CraftTask>();
    private int nextId = 1;
    private long currentTick = 0;

    /** Runs one tick: the counter goes up, then every task due by now runs (in order of due tick, then id). */
    public void tick() {
        List<CraftTask> due = new ArrayList<CraftTask>();
        synchronized (this) {
            currentTick++;
            for (CraftTask task : tasks) {
                if (!task.cancelled && task.nextRun <= currentTick) {
                    due.add(task);
                }
            }
        }
        java.util.Collections.sort(due, new java.util.Comparator<CraftTask>() {
            public int compare(CraftTask a, CraftTask b) {
                if (a.nextRun != b.nextRun) {
                    return a.nextRun < b.nextRun ? -1 : 1;
                }
                return a.getTaskId() - b.getTaskId();
            }
        });
        for (CraftTask task : due) {
            if (task.cancelled) {
                continue;
            }
            run(task);
            synchronized (this) {
                if (task.period > 0 && !task.cancelled) {
                    task.nextRun = currentTick + task.period;
                } else {
                    task.cancelled = true;
                }
            }
        }
        synchronized (this) {
            Iterator<CraftTask> it = tasks.iterator();
            while (it.hasNext()) {
                if (it.next().cancelled) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Runs each async task scheduled without delay, and those that it schedules in turn, oldest first: a server starts
     * such a task on another thread at once, before it takes the next step.
     */
    public void runAsyncTasks() {
        while (true) {
            CraftTask next = null;
            synchronized (this) {
                for (CraftTask task : tasks) {
                    if (!task.cancelled && !task.sync && task.period == 0 && task.nextRun <= currentTick) {
                        next = task;
                        break;
                    }
                }
                if (next == null) {
                    return;
                }
                next.cancelled = true;
                tasks.remove(next);
            }
            run(next);
        }
    }

    private static void run(CraftTask task) {
        try {
            task.run();
        } catch (Throwable ex) {
            System.out.println("[console] Task #" + task.getTaskId() + " for "
                    + (task.getOwner() == null ? "?" : task.getOwner().getName()) + " generated an exception");
            ex.printStackTrace(System.out);
        }
    }

    /** Runs n ticks. */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            tick();
        }
    }

    private synchronized CraftTask add(Plugin plugin, Runnable runnable, boolean sync, long delay, long period) {
        if (runnable == null) {
            throw new IllegalArgumentException("Task cannot be null");
        }
        if (delay < 0) {
            delay = 0;
        }
        if (period == 0) {
            period = 1;
        } else if (period < 0) {
            period = 0;
        }
        CraftTask task = new CraftTask(nextId++, plugin, runnable, sync, currentTick + delay, period);
        tasks.add(task);
        return task;
    }

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        return runTaskTimer(plugin, task, delay, period).getTaskId();
    }

    public synchronized void cancelTask(int taskId) {
        for (CraftTask task : tasks) {
            if (task.getTaskId() == taskId) {
                task.cancelled = true;
            }
        }
    }

    public BukkitTask runTask(Plugin plugin, Runnable task) {
        return add(plugin, task, true, 0, -1);
    }

    public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
        return add(plugin, task, false, 0, -1);
    }

    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        return add(plugin, task, true, delay, -1);
    }

    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        return add(plugin, task, true, delay, period);
    }

    public BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) {
        return add(plugin, task, false, delay, period);
    }
}
