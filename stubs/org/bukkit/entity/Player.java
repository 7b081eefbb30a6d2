// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): an online player.
package org.bukkit.entity;

import java.net.InetSocketAddress;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, CommandSender, OfflinePlayer {
    String getName();

    String getDisplayName();

    String getPlayerListName();

    void setPlayerListName(String name);

    InetSocketAddress getAddress();

    void sendRawMessage(String message);

    void kickPlayer(String message);

    /** Says the message (or runs it as a command when it starts with "/") as if the player typed it. */
    void chat(String msg);

    void playSound(Location location, Sound sound, float volume, float pitch);

    @Deprecated
    void sendTitle(String title, String subtitle);

    void updateInventory();

    void showPlayer(Player player);

    Scoreboard getScoreboard();

    void setScoreboard(Scoreboard scoreboard);

    int getLevel();

    void setLevel(int level);

    Spigot spigot();

    class Spigot {
        /** Respawns a dead player. */
        public void respawn() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }
}
