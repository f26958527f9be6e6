// Stands in for BidMachine's repackaged media3 Bundleable and its creator under the names merged lambdas use.
package playback;

public interface Bundleable {
    interface Callback {
        Bundleable fromBundle(android.os.Bundle bundle);
    }
}
