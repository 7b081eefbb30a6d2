// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): something that has permissions.
package org.bukkit.permissions;

public interface Permissible extends ServerOperator {
    boolean hasPermission(String name);
}
