// Stands in for BidMachine's repackaged media3 class MediaSource.
package io.bidmachine.media3.exoplayer.source;

public interface MediaSource {
    public final class MediaPeriodId {}
}
