// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): the kinds of skull block.
package org.bukkit;

public enum SkullType {
    SKELETON,
    WITHER,
    ZOMBIE,
    PLAYER,
    CREEPER
}
