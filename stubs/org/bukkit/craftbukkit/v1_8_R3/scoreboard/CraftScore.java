// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): one entry's score; it is on the board once set.
package org.bukkit.craftbukkit.v1_8_R3.scoreboard;

import org.bukkit.scoreboard.Score;

public class CraftScore implements Score {
    private final CraftObjective objective;
    private final String entry;
    private int score;

    CraftScore(CraftObjective objective, String entry) {
        this.objective = objective;
        this.entry = entry;
    }

    @Override
    public String getEntry() {
        return entry;
    }

    @Override
    public int getScore() {
        CraftScore set = objective.scores.get(entry);
        return set == null ? 0 : set.score;
    }

    @Override
    public void setScore(int score) {
        this.score = score;
        objective.scores.put(entry, this);
    }
}
