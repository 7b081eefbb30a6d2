// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): the kinds of entity the stand-in knows.
package org.bukkit.entity;

public enum EntityType {
    DROPPED_ITEM("Item", Item.class),
    ARROW("Arrow", Arrow.class),
    SPLASH_POTION("ThrownPotion", ThrownPotion.class),
    FIREWORK("FireworksRocketEntity", Firework.class),
    PIG_ZOMBIE("PigZombie", PigZombie.class),
    WITCH("Witch", Witch.class),
    PLAYER(null, Player.class);

    private final String name;
    private final Class<? extends Entity> clazz;

    EntityType(String name, Class<? extends Entity> clazz) {
        this.name = name;
        this.clazz = clazz;
    }

    public String getName() {
        return name;
    }

    public Class<? extends Entity> getEntityClass() {
        return clazz;
    }
}
