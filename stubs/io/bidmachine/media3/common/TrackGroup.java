// Stands in for BidMachine's repackaged media3 class TrackGroup.
package io.bidmachine.media3.common;

public class TrackGroup {
    /**
     * Empty here; media3 stores the group's formats.
     */
    public android.os.Bundle toBundle() { return new android.os.Bundle(); }
    public int length;
}
