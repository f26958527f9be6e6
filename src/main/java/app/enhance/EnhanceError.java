package app.enhance;

/**
 * A failure of the enhance flow: a numeric code and a readable reason.
 */
public final class EnhanceError {
    /**
     * Codes used: 1 for no connection, 2 for an unreadable body, 16 for upload setup, 49 for the
     * STS fetch, otherwise the HTTP status.
     */
    public final int code;
    public final String reason;

    public EnhanceError(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "EnhanceError{code=" + code + ", reason=" + reason + "}";
    }
}
