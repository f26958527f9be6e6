// Stands in for BidMachine's repackaged media3 Bundleable as merged lambdas name it (origin named only by the code).
package playback;

public class AbstractKey {
    public interface Factory { AbstractKey fromBundle(android.os.Bundle bundle); }
}
