// Stands in for a library listener that receives a Bundle (origin not named in the code).
package listeners;

public interface BundleListener {
    void a(android.os.Bundle bundle);
}
