// Stand-in for the v1_8_R3 internals (no Minecraft server is served here): the handle of a CraftPlayer, with its connection and ping.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class EntityPlayer extends EntityHuman {
    private final CraftPlayer bukkitEntity;
    public PlayerConnection playerConnection;
    /** Milliseconds; the stand-in has no network, so 0. */
    public int ping = 0;

    public EntityPlayer(World world, CraftPlayer bukkitEntity) {
        super(world);
        this.bukkitEntity = bukkitEntity;
        this.id = bukkitEntity.getEntityId();
        this.playerConnection = new PlayerConnection(this);
    }

    public CraftPlayer getBukkitEntity() {
        return bukkitEntity;
    }
}
