// Stands in for BidMachine's repackaged media3 class TrackSelectionUtil.
package io.bidmachine.media3.exoplayer.trackselection;

public class TrackSelectionUtil {
    public static interface AdaptiveTrackSelectionFactory {
        ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition);
    }
}
