// Stands in for BidMachine's repackaged media3 class AudioSink.
package io.bidmachine.media3.exoplayer.audio;

public interface AudioSink {
    public static class AudioTrackConfig {}
}
