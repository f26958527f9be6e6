package printer;

/**
 * Prints a log message that may be longer than one Logcat entry holds.
 */
public interface LogPrinter {
    /**
     * A message longer than one Logcat entry may arrive as several.
     */
    void printChunked(int priority, String tag, String message);
}
