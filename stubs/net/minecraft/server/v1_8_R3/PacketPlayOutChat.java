// Stand-in for the v1_8_R3 internals (no Minecraft server is served here): a chat packet; type 2 is the action bar.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class PacketPlayOutChat implements Packet {
    private IChatBaseComponent a;
    private byte b;

    public PacketPlayOutChat(IChatBaseComponent component, byte type) {
        this.a = component;
        this.b = type;
    }

    @Override
    public void show(CraftPlayer player) {
        String text = a == null ? "" : a.getText();
        player.show(b == 2 ? "Actionbar" : null, text);
    }
}
