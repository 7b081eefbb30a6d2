// Stand-in for the v1_8_R3 internals (no Minecraft server is served here): a player's connection; a packet sent shows the player what it carries.
package net.minecraft.server.v1_8_R3;

public class PlayerConnection {
    public final EntityPlayer player;

    public PlayerConnection(EntityPlayer player) {
        this.player = player;
    }

    /** To the client: the player sees what the packet carries. */
    public void sendPacket(Packet packet) {
        if (packet != null) {
            packet.show(player.getBukkitEntity());
        }
    }

    /** From the client: PERFORM_RESPAWN respawns the player when dead. */
    public void a(PacketPlayInClientCommand packet) {
        if (packet.a() == PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN) {
            player.getBukkitEntity().spigot().respawn();
        }
    }
}
