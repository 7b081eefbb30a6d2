// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): the base of every event.
package org.bukkit.event;

public abstract class Event {
    private String name;

    public Event() {
        this(false);
    }

    public Event(boolean isAsync) {
    }

    public String getEventName() {
        if (name == null) {
            name = getClass().getSimpleName();
        }
        return name;
    }

    public abstract HandlerList getHandlers();
}
