package config;

/**
 * A compile-time constant: Java inlines it in callers, so changing it means rebuilding them.
 */
public final class RequestConfig {
    /** HTTP method of the task query: 0 is GET. */
    public static final int method = 0;
}
