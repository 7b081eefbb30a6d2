// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): a sign's lines; update() writes them to the block.
package org.bukkit.craftbukkit.v1_8_R3.block;

import org.bukkit.block.Sign;

public class CraftSign extends CraftBlockState implements Sign {
    private final String[] lines;

    public CraftSign(CraftBlock block) {
        super(block);
        CraftBlock.Data data = block.data(false);
        lines = data == null ? new String[] {"", "", "", ""} : data.lines.clone();
    }

    @Override
    public String[] getLines() {
        return lines;
    }

    @Override
    public String getLine(int index) throws IndexOutOfBoundsException {
        return lines[index];
    }

    @Override
    public void setLine(int index, String line) throws IndexOutOfBoundsException {
        lines[index] = line;
    }

    @Override
    protected void write(CraftBlock.Data data) {
        data.lines = lines.clone();
    }
}
