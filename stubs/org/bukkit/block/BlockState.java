// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): a snapshot of a block.
package org.bukkit.block;

public interface BlockState {
    /** Writes the snapshot back; false when the block changed type meanwhile. */
    boolean update();

    /** With force, writes it back even when the block changed type. */
    boolean update(boolean force);
}
