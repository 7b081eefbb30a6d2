// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): one @EventHandler method of a registered listener.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class RegisteredListener {
    private final Listener listener;
    private final Plugin plugin;
    private final Method method;
    private final Class<?> eventClass;
    private final EventPriority priority;
    private final boolean ignoreCancelled;

    public RegisteredListener(Listener listener, Method method, Class<?> eventClass, EventPriority priority,
            Plugin plugin, boolean ignoreCancelled) {
        this.listener = listener;
        this.method = method;
        this.eventClass = eventClass;
        this.priority = priority;
        this.plugin = plugin;
        this.ignoreCancelled = ignoreCancelled;
    }

    public Listener getListener() {
        return listener;
    }

    public EventPriority getPriority() {
        return priority;
    }

    /** True when the handler's parameter type accepts this event (a subclass event reaches a superclass handler). */
    public boolean accepts(Event event) {
        return eventClass.isInstance(event);
    }

    /** Runs the handler; an exception it throws is printed and does not reach the caller. */
    public void callEvent(Event event) {
        if (ignoreCancelled && event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
            return;
        }
        try {
            method.invoke(listener, event);
        } catch (InvocationTargetException e) {
            System.out.println("[console] Could not pass event " + event.getEventName() + " to "
                    + (plugin == null ? "?" : plugin.getName()) + " (" + listener.getClass().getName() + "."
                    + method.getName() + ")");
            e.getCause().printStackTrace(System.out);
        } catch (IllegalAccessException e) {
            e.printStackTrace(System.out);
        }
    }
}
