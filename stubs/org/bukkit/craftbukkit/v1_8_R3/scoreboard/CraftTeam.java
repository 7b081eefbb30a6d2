// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): a team: prefix, suffix and entries.
package org.bukkit.craftbukkit.v1_8_R3.scoreboard;

import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.scoreboard.Team;

public class CraftTeam implements Team {
    private final CraftScoreboard scoreboard;
    private String prefix = "";
    private String suffix = "";
    final Set<String> entries = new LinkedHashSet<String>();

    CraftTeam(CraftScoreboard scoreboard, String name) {
        this.scoreboard = scoreboard;
    }

    @Override
    public String getPrefix() {
        return prefix;
    }

    @Override
    public void setPrefix(String prefix) {
        if (prefix == null) {
            throw new IllegalArgumentException("Prefix cannot be null");
        }
        if (prefix.length() > 16) {
            throw new IllegalArgumentException("Prefix '" + prefix + "' is longer than the limit of 16 characters");
        }
        this.prefix = prefix;
    }

    @Override
    public String getSuffix() {
        return suffix;
    }

    @Override
    public void addEntry(String entry) {
        if (entry == null) {
            throw new IllegalArgumentException("Entry cannot be null");
        }
        // an entry is in one team of a board at a time
        for (CraftTeam team : scoreboard.teams.values()) {
            team.entries.remove(entry);
        }
        entries.add(entry);
    }
}
