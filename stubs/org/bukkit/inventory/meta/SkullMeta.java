// Stand-in for the Bukkit API (no Minecraft server is served here): the meta of a player head, with its owner.
package org.bukkit.inventory.meta;

public interface SkullMeta extends ItemMeta {
    String getOwner();

    boolean hasOwner();

    /** False (and unchanged) for a name longer than 16 characters. */
    boolean setOwner(String owner);

    @Override
    SkullMeta clone();
}
