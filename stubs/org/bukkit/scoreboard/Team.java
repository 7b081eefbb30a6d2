// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): a scoreboard team with prefix and suffix.
package org.bukkit.scoreboard;

public interface Team {
    String getPrefix() throws IllegalStateException;

    void setPrefix(String prefix) throws IllegalStateException, IllegalArgumentException;

    String getSuffix() throws IllegalStateException;

    void addEntry(String entry) throws IllegalStateException, IllegalArgumentException;
}
