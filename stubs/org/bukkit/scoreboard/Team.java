// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): a scoreboard team with prefix and suffix.
package org.bukkit.scoreboard;

import java.util.Set;

public interface Team {
    String getName() throws IllegalStateException;

    String getPrefix() throws IllegalStateException;

    void setPrefix(String prefix) throws IllegalStateException, IllegalArgumentException;

    String getSuffix() throws IllegalStateException;

    void setSuffix(String suffix) throws IllegalStateException, IllegalArgumentException;

    Set<String> getEntries() throws IllegalStateException;

    void addEntry(String entry) throws IllegalStateException, IllegalArgumentException;

    boolean removeEntry(String entry) throws IllegalStateException, IllegalArgumentException;

    boolean hasEntry(String entry) throws IllegalArgumentException, IllegalStateException;
}
