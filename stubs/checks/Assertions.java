// Stands in for BidMachine's repackaged media3 Assertions.
package checks;

public class Assertions {
    public static void checkArgument(boolean expression) { if (!expression) throw new IllegalArgumentException(); }
    public static void checkState(boolean expression) { if (!expression) throw new IllegalStateException(); }
}
