// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): one block of a world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public interface Block {
    Location getLocation();

    Material getType();

    void setType(Material type);

    Block getRelative(BlockFace face);

    /** A snapshot: a Sign for signs, a Skull for skulls; update() writes it back. */
    BlockState getState();
}
