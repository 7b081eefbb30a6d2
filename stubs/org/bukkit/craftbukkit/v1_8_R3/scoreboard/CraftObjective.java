// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): an objective and its scores.
package org.bukkit.craftbukkit.v1_8_R3.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;

/**
 * Keeps the display name, slot and scores in fields and never checks that the objective is still
 * registered, which CraftBukkit does before each call.
 */
public class CraftObjective implements Objective {
    private final CraftScoreboard scoreboard;
    private String displayName;
    DisplaySlot slot;
    final Map<String, CraftScore> scores = new LinkedHashMap<String, CraftScore>();

    CraftObjective(CraftScoreboard scoreboard, String name, String criteria) {
        // The criteria argument is ignored.
        this.scoreboard = scoreboard;
        this.displayName = name;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String displayName) {
        if (displayName == null) {
            throw new IllegalArgumentException("Display name cannot be null");
        }
        if (displayName.length() > 32) {
            throw new IllegalArgumentException("Display name '" + displayName + "' is longer than the limit of 32 characters");
        }
        this.displayName = displayName;
    }

    @Override
    public void setDisplaySlot(DisplaySlot slot) {
        // one objective per slot: whatever was there leaves it
        if (slot != null) {
            for (CraftObjective other : scoreboard.objectives.values()) {
                if (other.slot == slot) {
                    other.slot = null;
                }
            }
        }
        this.slot = slot;
    }

    @Override
    public Score getScore(String entry) {
        if (entry == null) {
            throw new IllegalArgumentException("Entry cannot be null");
        }
        if (entry.length() > 40) {
            throw new IllegalArgumentException("Score '" + entry + "' is longer than the limit of 40 characters");
        }
        CraftScore score = scores.get(entry);
        if (score == null) {
            score = new CraftScore(this, entry);
        }
        return score;
    }
}
