// Stand-in for Media3's Bundleable marker interface.
package common;

public interface BundleConvertible {
    interface Creator {
        BundleConvertible fromBundle(android.os.Bundle bundle);
    }
}
