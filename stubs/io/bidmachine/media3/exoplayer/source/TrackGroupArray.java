// Stands in for BidMachine's repackaged media3 class TrackGroupArray.
package io.bidmachine.media3.exoplayer.source;

public class TrackGroupArray {
    public static Object a(io.bidmachine.media3.common.TrackGroup group) { return null; }
    /**
     * Gives null; media3 returns an array, empty for a bundle without groups.
     */
    public static TrackGroupArray fromBundle(android.os.Bundle bundle) { return null; }
}
