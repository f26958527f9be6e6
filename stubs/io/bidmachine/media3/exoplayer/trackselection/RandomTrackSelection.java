// Stands in for BidMachine's repackaged media3 class RandomTrackSelection.
package io.bidmachine.media3.exoplayer.trackselection;

public class RandomTrackSelection implements ExoTrackSelection {
    public static class Factory {
        public static ExoTrackSelection a(Factory factory, ExoTrackSelection.Definition definition) { return new RandomTrackSelection(); }
    }
}
