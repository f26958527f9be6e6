// Stands in for BidMachine's repackaged media3 FlagSet (origin named only by the code).
package util;

public class FlagSet {
}
