// Stand-in for wireguard-android's Attribute (com.wireguard.android:tunnel is not served): list values of wg-quick text.
package com.wireguard.config;

import java.util.ArrayList;
import java.util.List;

public final class Attribute {
    private Attribute() {
    }

    public static String join(final Iterable<?> values) {
        final StringBuilder sb = new StringBuilder();
        for (final Object value : values) {
            if (sb.length() > 0) sb.append(", ");
            sb.append(value);
        }
        return sb.toString();
    }

    public static List<String> split(final CharSequence value) {
        final List<String> out = new ArrayList<>();
        for (final String part : value.toString().split(","))
            if (!part.trim().isEmpty()) out.add(part.trim());
        return out;
    }
}
