// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): events return one of these; the handlers
// themselves are kept in one list for all events and picked by the handler method's parameter type.
package org.bukkit.event;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.plugin.RegisteredListener;

public class HandlerList {
    private static final List<RegisteredListener> ALL = new ArrayList<RegisteredListener>();

    public HandlerList() {
    }

    /** Adds a handler (used by the plugin manager's registerEvents). */
    public static synchronized void register(RegisteredListener listener) {
        ALL.add(listener);
    }

    /** The handlers whose event type accepts this event, LOWEST to MONITOR, in registration order within a priority. */
    public static synchronized List<RegisteredListener> handlersFor(Event event) {
        List<RegisteredListener> result = new ArrayList<RegisteredListener>();
        for (EventPriority priority : EventPriority.values()) {
            for (RegisteredListener registered : ALL) {
                if (registered.getPriority() == priority && registered.accepts(event)) {
                    result.add(registered);
                }
            }
        }
        return result;
    }

    public static synchronized void unregisterAll(Listener listener) {
        Iterator<RegisteredListener> it = ALL.iterator();
        while (it.hasNext()) {
            if (it.next().getListener() == listener) {
                it.remove();
            }
        }
    }

    public static synchronized void unregisterAll() {
        ALL.clear();
    }
}
