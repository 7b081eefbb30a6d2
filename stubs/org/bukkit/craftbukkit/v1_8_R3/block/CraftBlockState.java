// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): a snapshot of a block; update() writes it back.
package org.bukkit.craftbukkit.v1_8_R3.block;

import org.bukkit.Material;
import org.bukkit.block.BlockState;

public class CraftBlockState implements BlockState {
    protected final CraftBlock block;
    private Material type;

    public CraftBlockState(CraftBlock block) {
        this.block = block;
        this.type = block.getType();
    }

    @Override
    public boolean update() {
        return update(false);
    }

    @Override
    public boolean update(boolean force) {
        if (block.getType() != type && !force) {
            return false;
        }
        block.setType(type);
        write(block.data(true));
        return true;
    }

    /** Writes what the subclass keeps (sign lines, skull owner) into the block. */
    protected void write(CraftBlock.Data data) {
    }
}
