// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): a snapshot of a block.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public interface BlockState {
    Block getBlock();

    World getWorld();

    Location getLocation();

    Material getType();

    void setType(Material type);

    /** Writes the snapshot back; false when the block changed type meanwhile. */
    boolean update();

    /** With force, writes it back even when the block changed type. */
    boolean update(boolean force);
}
