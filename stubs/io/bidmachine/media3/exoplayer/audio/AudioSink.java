// Stands in for BidMachine's repackaged media3 interface AudioSink.
package io.bidmachine.media3.exoplayer.audio;

public interface AudioSink {
    interface Listener {}
    class AudioTrackConfig {}
}
