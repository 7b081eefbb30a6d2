// Stand-in for the Bukkit API (no Minecraft server is served here): an RGB colour, as used by firework effects.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.serialization.ConfigurationSerializable;

public final class Color implements ConfigurationSerializable {
    public static final Color AQUA = fromRGB(0x00, 0xFF, 0xFF);
    public static final Color RED = fromRGB(0xFF, 0x00, 0x00);

    private final int red;
    private final int green;
    private final int blue;

    private Color(int red, int green, int blue) {
        if (red < 0 || red > 255 || green < 0 || green > 255 || blue < 0 || blue > 255) {
            throw new IllegalArgumentException("Colour values must be 0 to 255");
        }
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public static Color fromRGB(int red, int green, int blue) {
        return new Color(red, green, blue);
    }

    public int asRGB() {
        return red << 16 | green << 8 | blue;
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("RED", red);
        map.put("BLUE", blue);
        map.put("GREEN", green);
        return map;
    }

    public static Color deserialize(Map<String, Object> map) {
        return fromRGB(num(map.get("RED")), num(map.get("GREEN")), num(map.get("BLUE")));
    }

    /**
     * A missing or non-numeric component becomes 0 here. Bukkit's Color.deserialize throws
     * IllegalArgumentException for such a value instead.
     */
    private static int num(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).asRGB() == asRGB();
    }

    @Override
    public int hashCode() {
        return asRGB() ^ Color.class.hashCode();
    }

    @Override
    public String toString() {
        return "Color:[rgb0x" + Integer.toHexString(asRGB()).toUpperCase() + "]";
    }
}
