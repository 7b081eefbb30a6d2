// Stand-in for the v1_8_R3 internals (no Minecraft server is served here): a world's internal side.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;

public abstract class World {
    protected World(CraftWorld world) {
    }
}
