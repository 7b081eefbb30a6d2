// Stand-in for the v1_8_R3 internals (no Minecraft server is served here): a human entity.
package net.minecraft.server.v1_8_R3;

public abstract class EntityHuman extends EntityLiving {
    public EntityHuman(World world) {
        super(world);
    }
}
