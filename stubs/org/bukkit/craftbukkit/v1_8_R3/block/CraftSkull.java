// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): a skull block's type and owner; update() writes them to the block.
package org.bukkit.craftbukkit.v1_8_R3.block;

import org.bukkit.SkullType;
import org.bukkit.block.Skull;

public class CraftSkull extends CraftBlockState implements Skull {
    private SkullType skullType;
    private String owner;

    public CraftSkull(CraftBlock block) {
        super(block);
        CraftBlock.Data data = block.data(false);
        skullType = data == null ? SkullType.SKELETON : data.skullType;
        owner = data == null ? null : data.owner;
    }

    @Override
    public boolean hasOwner() {
        return owner != null && !owner.isEmpty();
    }

    @Override
    public String getOwner() {
        return hasOwner() ? owner : null;
    }

    @Override
    public boolean setOwner(String name) {
        // Any name of up to 16 characters is taken here; CraftBukkit also looks up its player
        // profile and returns false if none is found.
        if (name == null || name.length() > 16) {
            return false;
        }
        owner = name;
        skullType = SkullType.PLAYER;
        return true;
    }

    @Override
    public void setSkullType(SkullType skullType) {
        this.skullType = skullType;
        if (skullType != SkullType.PLAYER) {
            owner = null;
        }
    }

    @Override
    protected void write(CraftBlock.Data data) {
        data.skullType = skullType;
        data.owner = owner;
    }
}
