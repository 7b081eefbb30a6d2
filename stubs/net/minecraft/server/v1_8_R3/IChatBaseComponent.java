// Stand-in for the v1_8_R3 internals (no Minecraft server is served here): a chat component.
package net.minecraft.server.v1_8_R3;

public interface IChatBaseComponent {
    String getText();
}
