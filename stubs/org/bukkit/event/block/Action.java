// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): what a PlayerInteractEvent was.
package org.bukkit.event.block;

public enum Action {
    LEFT_CLICK_BLOCK,
    RIGHT_CLICK_BLOCK,
    LEFT_CLICK_AIR,
    RIGHT_CLICK_AIR,
    PHYSICAL
}
