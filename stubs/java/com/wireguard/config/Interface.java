// Stand-in for wireguard-android's Interface (com.wireguard.android:tunnel is not served): the [Interface] section.
package com.wireguard.config;

import com.wireguard.crypto.Key;
import com.wireguard.crypto.KeyFormatException;
import com.wireguard.crypto.KeyPair;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;

public final class Interface {
    private final Set<InetNetwork> addresses;
    private final Set<InetAddress> dnsServers;
    private final Set<String> dnsSearchDomains;
    private final Set<String> excludedApplications;
    private final Set<String> includedApplications;
    private final KeyPair keyPair;
    private final Optional<Integer> listenPort;
    private final Optional<Integer> mtu;

    private Interface(final Builder b) {
        // The builder's sets are shared, not copied, so later changes through the same Builder
        // show in this Interface; wireguard-android stores unmodifiable copies.
        addresses = b.addresses;
        dnsServers = b.dnsServers;
        dnsSearchDomains = b.dnsSearchDomains;
        excludedApplications = b.excludedApplications;
        includedApplications = b.includedApplications;
        keyPair = b.keyPair;
        listenPort = b.listenPort;
        mtu = b.mtu;
    }

    /** A numeric IPv4 or IPv6 address; never a name lookup. */
    static InetAddress parseLiteral(final String text) throws BadConfigException {
        final String s = text.trim();
        if (!s.matches("\\d{1,3}(\\.\\d{1,3}){3}") && !(s.contains(":") && s.matches("[0-9a-fA-F:.]+")))
            throw new BadConfigException("Not a numeric address: " + s);
        try {
            return InetAddress.getByName(s);
        } catch (final UnknownHostException e) {
            throw new BadConfigException("Not a numeric address: " + s);
        }
    }

    static int parsePort(final String text, final String name) throws BadConfigException {
        try {
            final int value = Integer.parseInt(text.trim());
            if (value >= 0 && value <= 65535) return value;
        } catch (final NumberFormatException ignored) {
        }
        throw new BadConfigException("Invalid " + name + ": " + text);
    }

    public Set<InetNetwork> getAddresses() { return addresses; }
    public Set<InetAddress> getDnsServers() { return dnsServers; }
    public Set<String> getDnsSearchDomains() { return dnsSearchDomains; }
    public Set<String> getExcludedApplications() { return excludedApplications; }
    public Set<String> getIncludedApplications() { return includedApplications; }
    public KeyPair getKeyPair() { return keyPair; }
    public Optional<Integer> getListenPort() { return listenPort; }
    public Optional<Integer> getMtu() { return mtu; }

    String toWgQuickString() {
        final StringBuilder sb = new StringBuilder("[Interface]\n");
        if (!addresses.isEmpty()) sb.append("Address = ").append(Attribute.join(addresses)).append('\n');
        final Set<String> dns = new LinkedHashSet<>();
        for (final InetAddress a : dnsServers) dns.add(a.getHostAddress());
        dns.addAll(dnsSearchDomains);
        if (!dns.isEmpty()) sb.append("DNS = ").append(Attribute.join(dns)).append('\n');
        if (!excludedApplications.isEmpty())
            sb.append("ExcludedApplications = ").append(Attribute.join(excludedApplications)).append('\n');
        if (!includedApplications.isEmpty())
            sb.append("IncludedApplications = ").append(Attribute.join(includedApplications)).append('\n');
        listenPort.ifPresent(p -> sb.append("ListenPort = ").append(p).append('\n'));
        mtu.ifPresent(m -> sb.append("MTU = ").append(m).append('\n'));
        return sb.append("PrivateKey = ").append(keyPair.getPrivateKey().toBase64()).append('\n').toString();
    }

    public static final class Builder {
        private final Set<InetNetwork> addresses = new LinkedHashSet<>();
        private final Set<InetAddress> dnsServers = new LinkedHashSet<>();
        private final Set<String> dnsSearchDomains = new LinkedHashSet<>();
        private final Set<String> excludedApplications = new LinkedHashSet<>();
        private final Set<String> includedApplications = new LinkedHashSet<>();
        private KeyPair keyPair;
        private Optional<Integer> listenPort = Optional.empty();
        private Optional<Integer> mtu = Optional.empty();

        /** One "Key = value" line of the section. */
        Builder parse(final String key, final String value) throws BadConfigException {
            switch (key.toLowerCase()) {
                case "address": return parseAddresses(value);
                case "dns": return parseDnsServers(value);
                case "excludedapplications": return excludeApplications(Attribute.split(value));
                case "includedapplications": return includeApplications(Attribute.split(value));
                case "listenport": return parseListenPort(value);
                case "mtu": return parseMtu(value);
                case "privatekey": return parsePrivateKey(value);
                default: throw new BadConfigException("Unknown Interface attribute: " + key);
            }
        }

        public Builder parseAddresses(final CharSequence addresses) throws BadConfigException {
            for (final String a : Attribute.split(addresses)) this.addresses.add(InetNetwork.parse(a));
            return this;
        }

        /** Numeric entries are servers; any other entry is a search domain. */
        public Builder parseDnsServers(final CharSequence dnsServers) throws BadConfigException {
            for (final String d : Attribute.split(dnsServers)) {
                // A non-numeric entry becomes a search domain without any check; wireguard-android
                // accepts it only as a valid domain name and throws otherwise.
                if (d.matches("\\d{1,3}(\\.\\d{1,3}){3}") || d.contains(":"))
                    this.dnsServers.add(parseLiteral(d));
                else
                    dnsSearchDomains.add(d);
            }
            return this;
        }

        public Builder excludeApplications(final Collection<String> applications) {
            excludedApplications.addAll(applications);
            return this;
        }

        public Builder includeApplications(final Collection<String> applications) {
            includedApplications.addAll(applications);
            return this;
        }

        public Builder parseListenPort(final String listenPort) throws BadConfigException {
            this.listenPort = Optional.of(parsePort(listenPort, "ListenPort"));
            return this;
        }

        public Builder parseMtu(final String mtu) throws BadConfigException {
            this.mtu = Optional.of(parsePort(mtu, "MTU"));
            return this;
        }

        public Builder parsePrivateKey(final String privateKey) throws BadConfigException {
            try {
                keyPair = new KeyPair(Key.fromBase64(privateKey.trim()));
            } catch (final KeyFormatException e) {
                throw new BadConfigException("Invalid PrivateKey: " + e.getMessage());
            }
            return this;
        }

        public Interface build() throws BadConfigException {
            // Only a missing PrivateKey is rejected; wireguard-android also refuses
            // IncludedApplications together with ExcludedApplications.
            if (keyPair == null) throw new BadConfigException("Interface has no PrivateKey");
            return new Interface(this);
        }
    }
}
