// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): a scoreboard objective (e.g. the sidebar).
package org.bukkit.scoreboard;

public interface Objective {
    String getDisplayName() throws IllegalStateException;

    void setDisplayName(String displayName) throws IllegalStateException, IllegalArgumentException;

    void setDisplaySlot(DisplaySlot slot) throws IllegalStateException;

    Score getScore(String entry) throws IllegalArgumentException, IllegalStateException;
}
