// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): an item stack lying in a world.
package org.bukkit.entity;

public interface Item extends Entity {
}
