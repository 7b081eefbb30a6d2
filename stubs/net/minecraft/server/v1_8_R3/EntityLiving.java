// Stand-in for the v1_8_R3 internals (no Minecraft server is served here): a living entity.
package net.minecraft.server.v1_8_R3;

public abstract class EntityLiving extends Entity {
    public EntityLiving(World world) {
        super(world);
    }
}
