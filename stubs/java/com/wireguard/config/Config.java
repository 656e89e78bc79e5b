// Stand-in for wireguard-android's Config (com.wireguard.android:tunnel is not served): reads and writes wg-quick text.
package com.wireguard.config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class Config {
    private final Interface iface;
    private final List<Peer> peers;

    private Config(final Interface iface, final List<Peer> peers) {
        this.iface = iface;
        // Wraps the builder's list without copying it, so peers added later through the same
        // Builder show up in this Config; wireguard-android copies the list first.
        this.peers = Collections.unmodifiableList(peers);
    }

    public static Config parse(final InputStream stream) throws IOException, BadConfigException {
        final BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        final Interface.Builder iface = new Interface.Builder();
        final List<Peer.Builder> peers = new ArrayList<>();
        String section = null;
        boolean seenInterface = false;
        String line;
        while ((line = reader.readLine()) != null) {
            final int hash = line.indexOf('#');
            line = (hash >= 0 ? line.substring(0, hash) : line).trim();
            if (line.isEmpty()) continue;
            if (line.startsWith("[")) {
                section = line.toLowerCase();
                if ("[interface]".equals(section)) seenInterface = true;
                else if ("[peer]".equals(section)) peers.add(new Peer.Builder());
                else throw new BadConfigException("Unknown section " + line);
                continue;
            }
            final int eq = line.indexOf('=');
            if (section == null || eq < 0) throw new BadConfigException("Syntax error: " + line);
            final String key = line.substring(0, eq).trim();
            final String value = line.substring(eq + 1).trim();
            if ("[interface]".equals(section)) iface.parse(key, value);
            else peers.get(peers.size() - 1).parse(key, value);
        }
        if (!seenInterface) throw new BadConfigException("No [Interface] section");
        final Builder builder = new Builder().setInterface(iface.build());
        for (final Peer.Builder peer : peers) builder.peers.add(peer.build());
        return builder.build();
    }

    public Interface getInterface() {
        return iface;
    }

    public List<Peer> getPeers() {
        return peers;
    }

    /** The wg-quick text: the interface section, then one section per peer. */
    public String toWgQuick() {
        final StringBuilder sb = new StringBuilder(iface.toWgQuickString());
        for (final Peer peer : peers) sb.append('\n').append(peer.toWgQuickString());
        return sb.toString();
    }

    public static final class Builder {
        private Interface iface;
        private final List<Peer> peers = new ArrayList<>();

        public Builder setInterface(final Interface iface) {
            this.iface = iface;
            return this;
        }

        public Builder addPeers(final Collection<Peer> peers) {
            this.peers.addAll(peers);
            return this;
        }

        public Config build() {
            if (iface == null) throw new IllegalArgumentException("An [Interface] section is required");
            return new Config(iface, peers);
        }
    }
}
