// Stands in for BidMachine's repackaged media3 class ExoTrackSelection.
package io.bidmachine.media3.exoplayer.trackselection;

public interface ExoTrackSelection {
    public static class Definition {
    }
}
