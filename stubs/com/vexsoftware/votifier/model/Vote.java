// Stand-in for the Votifier plugin (no Minecraft server is served here): one vote from a server list.
package com.vexsoftware.votifier.model;

public class Vote {
    private String serviceName;
    private String username;
    private String address;
    private String timeStamp;

    public Vote(String serviceName, String username, String address, String timeStamp) {
        this.serviceName = serviceName;
        this.username = username;
        this.address = address;
        this.timeStamp = timeStamp;
    }

    public String getUsername() {
        return username;
    }
}
