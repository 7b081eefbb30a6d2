// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): a zombie.
package org.bukkit.entity;

public interface Zombie extends Monster {
    void setBaby(boolean flag);
}
