// Stands in for a repackaged media3 constant holder that the subtitle decoder reads (the value is never used).
package util;

public final class IdConstants {
    public static final int BASE_ID = 0;
}
