// Stand-in for wireguard-android's InetEndpoint (com.wireguard.android:tunnel is not served): host and port of a peer.
package com.wireguard.config;

public final class InetEndpoint {
    private final String host;
    private final int port;

    private InetEndpoint(final String host, final int port) {
        this.host = host;
        this.port = port;
    }

    public static InetEndpoint parse(final String endpoint) throws BadConfigException {
        final int colon = endpoint.lastIndexOf(':');
        int port = -1;
        try {
            if (colon > 0) port = Integer.parseInt(endpoint.substring(colon + 1));
        } catch (final NumberFormatException ignored) {
        }
        if (port < 0 || port > 65535) throw new BadConfigException("Invalid endpoint: " + endpoint);
        // Host text is stored unchecked; wireguard-android parses the endpoint as a URI and
        // rejects bad hosts.
        return new InetEndpoint(endpoint.substring(0, colon), port);
    }

    @Override
    public String toString() {
        return host + ':' + port;
    }
}
