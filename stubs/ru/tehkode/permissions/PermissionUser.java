// Stand-in for the PermissionsEx plugin (no Minecraft server is served here): a user's groups and permissions, read from
// plugins/PermissionsEx/permissions.yml each time they are asked.
package ru.tehkode.permissions;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class PermissionUser {
    private final String name;

    public PermissionUser(String name) {
        this.name = name;
    }

    /** True when the user is in that group (ignoring case); a user without groups is in "default". */
    public boolean inGroup(String group) {
        for (String own : PermissionsEx.groupsOf(name)) {
            if (own.equalsIgnoreCase(group)) {
                return true;
            }
        }
        return false;
    }
}
