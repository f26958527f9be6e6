// Stands in for BidMachine's repackaged media3 interface VideoSink.
package io.bidmachine.media3.exoplayer.video;

public interface VideoSink {
    interface Listener {}
}
