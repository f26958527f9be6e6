// Stands in for BidMachine's repackaged media3 class VideoRendererEventListener.
package io.bidmachine.media3.exoplayer.video;

public interface VideoRendererEventListener {
    default void onVideoDisabled(io.bidmachine.media3.exoplayer.DecoderCounters counters) {}
    default void onVideoCodecError(Exception videoCodecError) {}
    /**
     * Nothing here reaches listener; media3's dispatcher posts events to it.
     */
    public static class EventDispatcher { public VideoRendererEventListener listener; public static void f(EventDispatcher dispatcher, Exception error) {} public static void j(EventDispatcher dispatcher, io.bidmachine.media3.common.VideoSize size) {} public static void b(EventDispatcher dispatcher, io.bidmachine.media3.common.Format format, io.bidmachine.media3.exoplayer.DecoderReuseEvaluation evaluation) {} public static void d(EventDispatcher dispatcher, io.bidmachine.media3.exoplayer.DecoderCounters counters) {} public static void i(EventDispatcher dispatcher, io.bidmachine.media3.exoplayer.DecoderCounters counters) {} public static void c(EventDispatcher dispatcher, String decoderName) {} }
}
