// Stands in for BidMachine's repackaged media3 class AudioRendererEventListener.
package io.bidmachine.media3.exoplayer.audio;

public interface AudioRendererEventListener {
    public static class EventDispatcher { public static void e(EventDispatcher dispatcher, boolean enabled) {}
        public static void b(EventDispatcher dispatcher, io.bidmachine.media3.exoplayer.DecoderCounters counters) {}
        public static void d(EventDispatcher dispatcher, AudioSink.AudioTrackConfig config) {}
        public static void k(EventDispatcher dispatcher, io.bidmachine.media3.exoplayer.DecoderCounters counters) {}
        public static void j(EventDispatcher dispatcher, Exception error) {}
        public static void l(EventDispatcher dispatcher, AudioSink.AudioTrackConfig config) {}
        public static void c(EventDispatcher dispatcher, io.bidmachine.media3.common.Format format, io.bidmachine.media3.exoplayer.DecoderReuseEvaluation evaluation) {}
        public static void g(EventDispatcher dispatcher, String decoderName) {} }
}
