// Stand-in for the v1_8_R3 internals (no Minecraft server is served here): removes entities from one client.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class PacketPlayOutEntityDestroy implements Packet {
    private int[] a;

    public PacketPlayOutEntityDestroy(int... ids) {
        this.a = ids;
    }

    @Override
    public void show(CraftPlayer player) {
        StringBuilder gone = new StringBuilder();
        for (int id : a) {
            String name = player.clientEntities.remove(id);
            if (name != null) {
                gone.append(gone.length() == 0 ? "" : " / ").append(name);
            }
        }
        if (gone.length() > 0) {
            player.show("Hologramm", "removed: " + gone);
        }
    }
}
