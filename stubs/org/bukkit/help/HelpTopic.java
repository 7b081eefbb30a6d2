// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): one help entry.
package org.bukkit.help;

public abstract class HelpTopic {
    protected String name;

    public String getName() {
        return name;
    }
}
