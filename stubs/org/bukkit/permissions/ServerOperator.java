// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): something that may be a server operator.
package org.bukkit.permissions;

public interface ServerOperator {
    boolean isOp();
}
