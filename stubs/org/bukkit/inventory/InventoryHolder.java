// Stand-in for the Bukkit API (no Minecraft server is served here): something that owns an inventory.
package org.bukkit.inventory;

public interface InventoryHolder {
}
