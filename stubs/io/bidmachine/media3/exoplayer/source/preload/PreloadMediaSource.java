// Stands in for BidMachine's repackaged media3 class PreloadMediaSource.
package io.bidmachine.media3.exoplayer.source.preload;

public class PreloadMediaSource {
    public static void e(PreloadMediaSource source) {}
    public static class c_2 { public static void a(c_2 owner, io.bidmachine.media3.exoplayer.source.MediaPeriod period) {} }
    public static void b(PreloadMediaSource source, io.bidmachine.media3.common.Timeline timeline) {}
    public static void c(PreloadMediaSource source) {}
}
