// Stand-in for the v1_8_R3 internals (no Minecraft server is served here): an entity; ids are shared with the Bukkit entities.
package net.minecraft.server.v1_8_R3;

public abstract class Entity {
    private static int entityCount = 0;

    protected int id = nextId();
    public double locX;
    public double locY;
    public double locZ;
    public float yaw;
    public float pitch;
    private String customName = "";
    private boolean customNameVisible;
    private boolean invisible;

    public Entity(World world) {
    }

    /** Stand-in: the next entity id of this server (Bukkit entities take theirs here too). */
    public static synchronized int nextId() {
        return ++entityCount;
    }

    public int getId() {
        return id;
    }

    public void setLocation(double x, double y, double z, float yaw, float pitch) {
        this.locX = x;
        this.locY = y;
        this.locZ = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String name) {
        this.customName = name;
    }

    public void setCustomNameVisible(boolean flag) {
        this.customNameVisible = flag;
    }

    public void setInvisible(boolean flag) {
        this.invisible = flag;
    }
}
