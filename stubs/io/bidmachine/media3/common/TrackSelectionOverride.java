// Stands in for BidMachine's repackaged media3 class TrackSelectionOverride.
package io.bidmachine.media3.common;

public class TrackSelectionOverride {
    /**
     * Null here; media3 rebuilds the override.
     */
    public static TrackSelectionOverride fromBundle(android.os.Bundle bundle) { return null; }
}
