// Stands in for BidMachine's repackaged media3 class PreloadMediaSource.
package io.bidmachine.media3.exoplayer.source.preload;

public class PreloadMediaSource {
    public static void e(PreloadMediaSource source) {}
}
