// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): makes scoreboards.
package org.bukkit.scoreboard;

public interface ScoreboardManager {
    Scoreboard getMainScoreboard();

    Scoreboard getNewScoreboard();
}
