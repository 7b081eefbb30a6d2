// Stand-in for the v1_8_R3 internals (no Minecraft server is served here): the tab list header (a) and footer (b).
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class PacketPlayOutPlayerListHeaderFooter implements Packet {
    private IChatBaseComponent a;
    private IChatBaseComponent b;

    public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent header) {
        this.a = header;
    }

    @Override
    public void show(CraftPlayer player) {
        player.tabHeader = a == null ? "" : a.getText();
        player.tabFooter = b == null ? "" : b.getText();
        player.show("Tab", player.tabHeader + " / " + player.tabFooter);
    }
}
