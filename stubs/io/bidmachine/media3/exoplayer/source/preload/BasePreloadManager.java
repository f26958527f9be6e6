// Stands in for BidMachine's repackaged media3 class BasePreloadManager.
package io.bidmachine.media3.exoplayer.source.preload;

public class BasePreloadManager {
    public static void a(BasePreloadManager manager, io.bidmachine.media3.exoplayer.source.MediaSource source) {}
}
