// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): a sign's four lines.
package org.bukkit.block;

public interface Sign extends BlockState {
    String[] getLines();

    String getLine(int index) throws IndexOutOfBoundsException;

    void setLine(int index, String line) throws IndexOutOfBoundsException;
}
