// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): a scoreboard; sidebar() gives what its sidebar shows.
package org.bukkit.craftbukkit.v1_8_R3.scoreboard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

/**
 * Keeps objectives and teams in maps keyed by name, in the order they were registered, and, unlike
 * CraftBukkit's scoreboard, can also give the text of its sidebar through sidebar().
 */
public class CraftScoreboard implements Scoreboard {
    final Map<String, CraftObjective> objectives = new LinkedHashMap<String, CraftObjective>();
    final Map<String, CraftTeam> teams = new LinkedHashMap<String, CraftTeam>();

    @Override
    public Objective registerNewObjective(String name, String criteria) throws IllegalArgumentException {
        if (name == null || criteria == null) {
            throw new IllegalArgumentException("Objective name and criteria cannot be null");
        }
        if (name.length() > 16) {
            throw new IllegalArgumentException("The name '" + name + "' is longer than the limit of 16 characters");
        }
        if (objectives.containsKey(name)) {
            throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
        }
        CraftObjective objective = new CraftObjective(this, name, criteria);
        objectives.put(name, objective);
        return objective;
    }

    @Override
    public Objective getObjective(String name) throws IllegalArgumentException {
        if (name == null) {
            throw new IllegalArgumentException("Name cannot be null");
        }
        return objectives.get(name);
    }

    @Override
    public Objective getObjective(DisplaySlot slot) throws IllegalArgumentException {
        if (slot == null) {
            throw new IllegalArgumentException("Display slot cannot be null");
        }
        for (CraftObjective objective : objectives.values()) {
            if (objective.slot == slot) {
                return objective;
            }
        }
        return null;
    }

    @Override
    public Team registerNewTeam(String name) throws IllegalArgumentException {
        if (name == null) {
            throw new IllegalArgumentException("Team name cannot be null");
        }
        if (name.length() > 16) {
            throw new IllegalArgumentException("Team name '" + name + "' is longer than the limit of 16 characters");
        }
        if (teams.containsKey(name)) {
            throw new IllegalArgumentException("Team name '" + name + "' is already in use");
        }
        CraftTeam team = new CraftTeam(this, name);
        teams.put(name, team);
        return team;
    }

    @Override
    public Team getTeam(String teamName) throws IllegalArgumentException {
        if (teamName == null) {
            throw new IllegalArgumentException("Team name cannot be null");
        }
        return teams.get(teamName);
    }

    /** The team an entry belongs to, or null. */
    public CraftTeam getEntryTeam(String entry) {
        for (CraftTeam team : teams.values()) {
            if (team.entries.contains(entry)) {
                return team;
            }
        }
        return null;
    }

    /**
     * Stand-in: what the sidebar shows. The first element is the title (the objective's display
     * name), then one line per score, highest score first, each entry with its team's prefix and
     * suffix. Empty when no objective is in the sidebar.
     */
    public List<String> sidebar() {
        List<String> lines = new ArrayList<String>();
        CraftObjective objective = (CraftObjective) getObjective(DisplaySlot.SIDEBAR);
        if (objective == null) {
            return lines;
        }
        lines.add(objective.getDisplayName());
        List<Score> scores = new ArrayList<Score>(objective.scores.values());
        Collections.sort(scores, new Comparator<Score>() {
            @Override
            public int compare(Score a, Score b) {
                if (a.getScore() != b.getScore()) {
                    return a.getScore() > b.getScore() ? -1 : 1;
                }
                return a.getEntry().compareTo(b.getEntry());
            }
        });
        // Every score becomes a line here, while the Minecraft client shows at most 15 scores in a
        // sidebar.
        for (Score score : scores) {
            CraftTeam team = getEntryTeam(score.getEntry());
            lines.add(team == null ? score.getEntry() : team.getPrefix() + score.getEntry() + team.getSuffix());
        }
        return lines;
    }
}
