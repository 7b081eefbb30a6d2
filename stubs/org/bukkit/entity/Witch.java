// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): a witch (the plugin's shop keepers).
package org.bukkit.entity;

public interface Witch extends Monster {
}
