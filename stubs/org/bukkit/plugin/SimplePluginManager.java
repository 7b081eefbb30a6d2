// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): reads @EventHandler methods and runs them
// by priority on the calling thread.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;

public class SimplePluginManager implements PluginManager {
    private final List<Plugin> plugins = new ArrayList<Plugin>();

    /** Stand-in: the server adds the plugin it loaded. */
    public void addPlugin(Plugin plugin) {
        plugins.add(plugin);
    }

    /**
     * No check that the plugin is enabled, unlike Bukkit, which throws
     * IllegalPluginAccessException for a disabled plugin.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        Set<Method> methods = new LinkedHashSet<Method>();
        for (Method method : listener.getClass().getMethods()) {
            methods.add(method);
        }
        for (Method method : listener.getClass().getDeclaredMethods()) {
            methods.add(method);
        }
        for (Method method : methods) {
            EventHandler handler = method.getAnnotation(EventHandler.class);
            if (handler == null || method.isBridge() || method.isSynthetic()) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                System.out.println("[console] " + (plugin == null ? "?" : plugin.getName())
                        + " attempted to register an invalid EventHandler method signature \"" + method
                        + "\" in " + listener.getClass());
                continue;
            }
            method.setAccessible(true);
            HandlerList.register(new RegisteredListener(listener, method, params[0], handler.priority(), plugin,
                    handler.ignoreCancelled()));
        }
    }

    /**
     * No thread check, unlike Bukkit, which throws IllegalStateException for a synchronous event
     * fired off the main thread.
     */
    public void callEvent(Event event) {
        for (RegisteredListener registered : HandlerList.handlersFor(event)) {
            registered.callEvent(event);
        }
    }
}
