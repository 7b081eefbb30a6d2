// Stand-in for the v1_8_R3 internals (no Minecraft server is served here): the handle of a CraftWorld.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;

public class WorldServer extends World {
    public WorldServer(CraftWorld world) {
        super(world);
    }
}
