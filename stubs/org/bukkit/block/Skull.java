// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): a skull block and its owner.
package org.bukkit.block;

import org.bukkit.SkullType;

public interface Skull extends BlockState {
    boolean hasOwner();

    String getOwner();

    boolean setOwner(String name);

    void setSkullType(SkullType type);
}
