// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): a block of a CraftWorld; its type and sign/skull data live in the world.
package org.bukkit.craftbukkit.v1_8_R3.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;

public class CraftBlock implements Block {
    /** What the world keeps for one block: its type, and a sign's lines or a skull's owner. */
    public static class Data {
        public Material type = Material.AIR;
        public String[] lines = {"", "", "", ""};
        public SkullType skullType = SkullType.SKELETON;
        public String owner;
    }

    private final CraftWorld world;
    private final int x;
    private final int y;
    private final int z;

    public CraftBlock(CraftWorld world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The stored data; made (as air) when create is set, else null for plain air. */
    Data data(boolean create) {
        return world.blockData(x, y, z, create);
    }

    @Override
    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    @Override
    public Material getType() {
        Data data = data(false);
        return data == null ? Material.AIR : data.type;
    }

    @Override
    public void setType(Material type) {
        Data data = data(true);
        if (data.type != type) {
            // a new block: the old sign text or skull owner goes with the old block
            data.lines = new String[] {"", "", "", ""};
            data.skullType = SkullType.SKELETON;
            data.owner = null;
        }
        data.type = type;
    }

    @Override
    public Block getRelative(BlockFace face) {
        return world.getBlockAt(x + face.getModX(), y + face.getModY(), z + face.getModZ());
    }

    @Override
    public BlockState getState() {
        Material type = getType();
        if (type == Material.SIGN_POST || type == Material.WALL_SIGN) {
            return new CraftSign(this);
        }
        if (type == Material.SKULL) {
            return new CraftSkull(this);
        }
        return new CraftBlockState(this);
    }
}
