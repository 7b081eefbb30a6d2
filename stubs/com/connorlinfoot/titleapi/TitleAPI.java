// Stand-in for the TitleAPI plugin (no Minecraft server is served here): shows a title and subtitle to a player.
package com.connorlinfoot.titleapi;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TitleAPI {
    public static void sendFullTitle(Player player, Integer fadeIn, Integer stay, Integer fadeOut, String title,
            String subtitle) {
        ((CraftPlayer) player).show("Titel", title + " / " + subtitle);
    }
}
