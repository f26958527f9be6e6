package app.bidding;

/**
 * String helpers for building messages and URLs.
 */
public final class MessageFormatter {

    public static String concat(String first, String second, String third, String fourth) {
        // This is plain concatenation, so a null argument appears as the text "null".
        return first + second + third + fourth;
    }
}
