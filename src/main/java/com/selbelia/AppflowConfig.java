package com.selbelia;

/**
 * The purchase SDK's settings: where its server is, debug logging, and whether purchases are
 * observed and verified.
 */
public class AppflowConfig {
    private final String host;
    private final int port;
    private final boolean debug;
    private final Boolean purchasesEnabled;

    public AppflowConfig(String host, int port, boolean debug, Boolean purchasesEnabled) {
        this.host = host;
        this.port = port;
        this.debug = debug;
        this.purchasesEnabled = purchasesEnabled;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public boolean isDebug() {
        return debug;
    }

    public Boolean isPurchasesEnabled() {
        return purchasesEnabled;
    }
}
