// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): one entry's score on an objective.
package org.bukkit.scoreboard;

public interface Score {
    String getEntry();

    int getScore() throws IllegalStateException;

    void setScore(int score) throws IllegalStateException;
}
