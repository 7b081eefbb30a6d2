// Stand-in for the v1_8_R3 internals (no Minecraft server is served here): a client command such as the respawn request.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class PacketPlayInClientCommand implements Packet {
    private EnumClientCommand a;

    public PacketPlayInClientCommand(EnumClientCommand command) {
        this.a = command;
    }

    public EnumClientCommand a() {
        return a;
    }

    /** Sent by a client, not to one: shows nothing. */
    @Override
    public void show(CraftPlayer player) {
    }

    public static enum EnumClientCommand {
        PERFORM_RESPAWN,
        REQUEST_STATS,
        OPEN_INVENTORY_ACHIEVEMENT
    }
}
