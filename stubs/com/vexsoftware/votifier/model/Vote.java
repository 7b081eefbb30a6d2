// Stand-in for the Votifier plugin (no Minecraft server is served here): one vote from a server list.
package com.vexsoftware.votifier.model;

public class Vote {
    private String username;

    public Vote(String serviceName, String username, String address, String timeStamp) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
