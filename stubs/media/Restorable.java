// Stands in for BidMachine's repackaged media3 Bundleable (origin named only by the code).
package media;

public interface Restorable {
    public interface Factory { Restorable fromBundle(android.os.Bundle bundle); }
}
