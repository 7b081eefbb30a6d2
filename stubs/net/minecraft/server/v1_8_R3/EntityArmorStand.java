// Stand-in for the v1_8_R3 internals (no Minecraft server is served here): an armor stand (holograms are invisible ones with a name).
package net.minecraft.server.v1_8_R3;

public class EntityArmorStand extends EntityLiving {
    private boolean gravity = true;

    public EntityArmorStand(World world) {
        super(world);
    }

    public void setGravity(boolean flag) {
        this.gravity = flag;
    }
}
