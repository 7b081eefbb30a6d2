// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): a zombie pigman (the plugin's police).
package org.bukkit.entity;

public interface PigZombie extends Zombie {
}
