// Stands in for BidMachine's repackaged media3 Rating (origin named only by the code).
package player;

public abstract class AbstractKey {
    public interface BundleReader {
        AbstractKey ratingFromBundle(android.os.Bundle bundle);
    }
}
