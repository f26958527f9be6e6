// Stands in for BidMachine's IAB visibility tracker.
package io.bidmachine.iab.utils;

public class VisibilityTracker {
    public interface Callback { void onVisibilityChanged(boolean visible); }
}
