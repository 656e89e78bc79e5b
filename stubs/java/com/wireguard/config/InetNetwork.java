// Stand-in for wireguard-android's InetNetwork (com.wireguard.android:tunnel is not served): an address with its prefix.
package com.wireguard.config;

import java.net.InetAddress;

/**
 * Has no equals or hashCode, unlike wireguard-android's class, so sets keep equal networks as
 * separate entries.
 */
public final class InetNetwork {
    private final InetAddress address;
    private final int mask;

    private InetNetwork(final InetAddress address, final int mask) {
        this.address = address;
        this.mask = mask;
    }

    public static InetNetwork parse(final String network) throws BadConfigException {
        final int slash = network.indexOf('/');
        final InetAddress address = Interface.parseLiteral(slash < 0 ? network : network.substring(0, slash));
        final int max = address.getAddress().length * 8;
        int mask = max;
        if (slash >= 0) {
            try {
                mask = Integer.parseInt(network.substring(slash + 1));
            } catch (final NumberFormatException e) {
                mask = -1;
            }
        }
        if (mask < 0 || mask > max) throw new BadConfigException("Invalid network prefix: " + network);
        return new InetNetwork(address, mask);
    }

    @Override
    public String toString() {
        return address.getHostAddress() + '/' + mask;
    }
}
