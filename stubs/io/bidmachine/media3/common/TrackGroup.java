// Stands in for BidMachine's repackaged media3 class TrackGroup.
package io.bidmachine.media3.common;

public class TrackGroup {
}
