package text;

/** R8's string-concatenation outlines for a prefix followed by a number. */
public final class NumberFormatter {
    public static String format(int value, String prefix) {
        // Example: format(5, "page ") gives "page 5"; append returns the same.
        return prefix + value;
    }

    public static String append(int value, String prefix) {
        return prefix + value;
    }
}
