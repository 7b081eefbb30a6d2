// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): a world's border, a square around a centre.
package org.bukkit;

public interface WorldBorder {
    double getSize();

    void setSize(double newSize);

    void setCenter(double x, double z);

    void setCenter(Location location);
}
