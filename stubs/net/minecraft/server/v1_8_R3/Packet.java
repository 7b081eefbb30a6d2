// Stand-in for the v1_8_R3 internals (no Minecraft server is served here): a packet.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public interface Packet {
    /** Stand-in: what the player sees when this packet is sent to them. */
    void show(CraftPlayer player);
}
