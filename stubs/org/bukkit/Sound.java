// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): the sounds the plugin plays.
package org.bukkit;

public enum Sound {
    ANVIL_LAND,
    BAT_DEATH,
    BLAZE_HIT,
    CHICKEN_EGG_POP,
    CLICK,
    DIG_STONE,
    EXPLODE,
    FIREWORK_BLAST,
    GLASS,
    LEVEL_UP,
    NOTE_BASS_DRUM,
    NOTE_PLING,
    ORB_PICKUP,
    WOOD_CLICK
}
