// Stand-in for the v1_8_R3 internals (no Minecraft server is served here): spawns a living entity on one client (holograms).
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class PacketPlayOutSpawnEntityLiving implements Packet {
    private int a;
    private String name;

    public PacketPlayOutSpawnEntityLiving(EntityLiving entity) {
        this.a = entity.getId();
        this.name = entity.getCustomName();
    }

    @Override
    public void show(CraftPlayer player) {
        player.clientEntities.put(a, name);
        player.show("Hologramm", name);
    }
}
