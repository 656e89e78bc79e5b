// Stand-in for wireguard-android's Peer (com.wireguard.android:tunnel is not served): a [Peer] section.
package com.wireguard.config;

import com.wireguard.crypto.Key;
import com.wireguard.crypto.KeyFormatException;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;

public final class Peer {
    private final Set<InetNetwork> allowedIps;
    private final Optional<InetEndpoint> endpoint;
    private final Key publicKey;

    private Peer(final Builder b) {
        // Shares the builder's set rather than copying it as wireguard-android does.
        allowedIps = b.allowedIps;
        endpoint = b.endpoint;
        publicKey = b.publicKey;
    }

    public Set<InetNetwork> getAllowedIps() { return allowedIps; }
    public Optional<InetEndpoint> getEndpoint() { return endpoint; }
    public Key getPublicKey() { return publicKey; }

    String toWgQuickString() {
        final StringBuilder sb = new StringBuilder("[Peer]\n");
        if (!allowedIps.isEmpty()) sb.append("AllowedIPs = ").append(Attribute.join(allowedIps)).append('\n');
        endpoint.ifPresent(e -> sb.append("Endpoint = ").append(e).append('\n'));
        return sb.append("PublicKey = ").append(publicKey.toBase64()).append('\n').toString();
    }

    public static final class Builder {
        private final Set<InetNetwork> allowedIps = new LinkedHashSet<>();
        private Optional<InetEndpoint> endpoint = Optional.empty();
        private Key publicKey;

        /** One "Key = value" line of the section. */
        Builder parse(final String key, final String value) throws BadConfigException {
            // PresharedKey and PersistentKeepalive, which wireguard-android accepts, fall to the
            // default branch here and throw.
            switch (key.toLowerCase()) {
                case "allowedips": return parseAllowedIPs(value);
                case "endpoint": return parseEndpoint(value);
                case "publickey": return parsePublicKey(value);
                default: throw new BadConfigException("Unknown Peer attribute: " + key);
            }
        }

        public Builder parseAllowedIPs(final CharSequence allowedIps) throws BadConfigException {
            for (final String a : Attribute.split(allowedIps)) this.allowedIps.add(InetNetwork.parse(a));
            return this;
        }

        public Builder parseEndpoint(final String endpoint) throws BadConfigException {
            this.endpoint = Optional.of(InetEndpoint.parse(endpoint.trim()));
            return this;
        }

        public Builder parsePublicKey(final String publicKey) throws BadConfigException {
            try {
                this.publicKey = Key.fromBase64(publicKey.trim());
            } catch (final KeyFormatException e) {
                throw new BadConfigException("Invalid PublicKey: " + e.getMessage());
            }
            return this;
        }

        public Peer build() throws BadConfigException {
            if (publicKey == null) throw new BadConfigException("Peer has no PublicKey");
            return new Peer(this);
        }
    }
}
