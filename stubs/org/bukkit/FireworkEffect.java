// Stand-in for the Bukkit API (no Minecraft server is served here): a firework effect and its builder.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.serialization.ConfigurationSerializable;

public final class FireworkEffect implements ConfigurationSerializable {

    public enum Type {
        BALL, BALL_LARGE, STAR, BURST, CREEPER
    }

    public static final class Builder {
        private boolean flicker;
        private boolean trail;
        private final List<Color> colors = new ArrayList<Color>();
        private final List<Color> fadeColors = new ArrayList<Color>();
        private Type type = Type.BALL;

        Builder() {
        }

        public Builder with(Type type) {
            if (type == null) {
                throw new IllegalArgumentException("Cannot have null type");
            }
            this.type = type;
            return this;
        }

        public Builder flicker(boolean flicker) {
            this.flicker = flicker;
            return this;
        }

        public Builder trail(boolean trail) {
            this.trail = trail;
            return this;
        }

        public Builder withColor(Color color) {
            if (color == null) {
                throw new IllegalArgumentException("Cannot have null color");
            }
            colors.add(color);
            return this;
        }

        public Builder withFade(Color color) {
            if (color == null) {
                throw new IllegalArgumentException("Cannot have null color");
            }
            fadeColors.add(color);
            return this;
        }

        public FireworkEffect build() {
            if (colors.isEmpty()) {
                throw new IllegalStateException("Firework effect must have at least one color");
            }
            return new FireworkEffect(flicker, trail, colors, fadeColors, type);
        }
    }

    private final boolean flicker;
    private final boolean trail;
    private final List<Color> colors;
    private final List<Color> fadeColors;
    private final Type type;

    FireworkEffect(boolean flicker, boolean trail, List<Color> colors, List<Color> fadeColors, Type type) {
        this.flicker = flicker;
        this.trail = trail;
        this.colors = Collections.unmodifiableList(new ArrayList<Color>(colors));
        this.fadeColors = Collections.unmodifiableList(new ArrayList<Color>(fadeColors));
        this.type = type;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("flicker", flicker);
        map.put("trail", trail);
        map.put("colors", colors);
        map.put("fade-colors", fadeColors);
        map.put("type", type.name());
        return map;
    }

    public static FireworkEffect deserialize(Map<String, Object> map) {
        // A missing or non-Boolean flicker or trail value counts as false here. Bukkit unboxes
        // these values directly, so a missing one fails there.
        Builder b = builder().with(Type.valueOf((String) map.get("type")))
                .flicker(Boolean.TRUE.equals(map.get("flicker"))).trail(Boolean.TRUE.equals(map.get("trail")));
        for (Object c : list(map.get("colors"))) {
            b.withColor((Color) c);
        }
        for (Object c : list(map.get("fade-colors"))) {
            b.withFade((Color) c);
        }
        return b.build();
    }

    /**
     * A missing or non-list colour entry reads as an empty list here, where Bukkit's builder
     * throws IllegalArgumentException for a null colour list. An element that is not a Color fails
     * with ClassCastException at the cast above rather than Bukkit's IllegalArgumentException.
     * With no colours, build() still throws IllegalStateException.
     */
    private static List<?> list(Object o) {
        return o instanceof List ? (List<?>) o : Collections.emptyList();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FireworkEffect)) {
            return false;
        }
        FireworkEffect that = (FireworkEffect) o;
        return flicker == that.flicker && trail == that.trail && type == that.type
                && colors.equals(that.colors) && fadeColors.equals(that.fadeColors);
    }

    @Override
    public int hashCode() {
        return ((flicker ? 1 : 0) * 31 + (trail ? 1 : 0)) * 31 * 31 + colors.hashCode() * 31 + fadeColors.hashCode()
                + type.hashCode();
    }

    @Override
    public String toString() {
        return "FireworkEffect:" + serialize();
    }
}
