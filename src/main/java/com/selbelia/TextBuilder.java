package com.selbelia;

/**
 * Starts a StringBuilder with a first part (a null part counts as empty).
 */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder start(String first) {
        return new StringBuilder(first == null ? "" : first);
    }
}
