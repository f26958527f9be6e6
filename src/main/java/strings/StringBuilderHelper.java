package strings;

/**
 * Shared string building: a builder started with a text and a label, and a number between two texts.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static StringBuilder appendLabel(String text, String label) {
        // Returns the builder so callers can keep appending.
        return new StringBuilder(text).append(label);
    }

    public static String surround(int value, String prefix, String suffix) {
        // Example: surround(3, "(", ")") gives "(3)".
        return prefix + value + suffix;
    }
}
