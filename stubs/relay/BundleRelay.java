// Stands in for a library relay that hands a Bundle on to its listener (origin not named in the code).
package relay;

public class BundleRelay {
    public listeners.BundleListener listener;
}
