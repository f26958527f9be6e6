// Stands in for BidMachine's repackaged media3 Loader under the name merged lambdas use.
package loading;

public final class MediaLoader {
    public interface Callback {
        void release();
    }
}
