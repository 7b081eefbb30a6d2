// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): a scoreboard objective (e.g. the sidebar).
package org.bukkit.scoreboard;

public interface Objective {
    String getName() throws IllegalStateException;

    String getDisplayName() throws IllegalStateException;

    void setDisplayName(String displayName) throws IllegalStateException, IllegalArgumentException;

    String getCriteria() throws IllegalStateException;

    Scoreboard getScoreboard();

    void setDisplaySlot(DisplaySlot slot) throws IllegalStateException;

    DisplaySlot getDisplaySlot() throws IllegalStateException;

    Score getScore(String entry) throws IllegalArgumentException, IllegalStateException;
}
