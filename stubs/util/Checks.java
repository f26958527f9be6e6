// Stands in for BidMachine's repackaged media3 Assertions (origin named only by the code).
package util;

public final class Checks {
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
