// Stands in for the BidMachine SDK class AdProcessCallback.
package io.bidmachine;

public interface AdProcessCallback {
    void processClicked();
    void processDestroy();
    default void processVisibilityTrackerImpression() {}
    default void processFinished() {}
    default void processFillAd() {}
}
