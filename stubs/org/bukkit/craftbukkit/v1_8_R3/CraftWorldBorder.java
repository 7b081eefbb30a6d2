// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): a world border (centre and side length).
package org.bukkit.craftbukkit.v1_8_R3;

import org.bukkit.Location;
import org.bukkit.WorldBorder;

public class CraftWorldBorder implements WorldBorder {
    private double centerX = 0;
    private double centerZ = 0;
    private double size = 6.0E7D;

    /**
     * Ignores the world, so state is per instance; CraftBukkit wraps the world's border.
     */
    public CraftWorldBorder(org.bukkit.World world) {
    }

    @Override
    public double getSize() {
        return size;
    }

    @Override
    public void setSize(double newSize) {
        this.size = Math.min(6.0E7D, Math.max(1.0D, newSize));
    }

    @Override
    public void setCenter(double x, double z) {
        this.centerX = Math.min(3.0E7D, Math.max(-3.0E7D, x));
        this.centerZ = Math.min(3.0E7D, Math.max(-3.0E7D, z));
    }

    @Override
    public void setCenter(Location location) {
        setCenter(location.getX(), location.getZ());
    }
}
