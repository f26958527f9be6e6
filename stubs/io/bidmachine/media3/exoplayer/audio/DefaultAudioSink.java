// Stands in for BidMachine's repackaged media3 class DefaultAudioSink.
package io.bidmachine.media3.exoplayer.audio;

public class DefaultAudioSink {
    public static void b(AudioSink.Listener listener, AudioSink.AudioTrackConfig config) {}
    public static void c(DefaultAudioSink sink) {}
}
