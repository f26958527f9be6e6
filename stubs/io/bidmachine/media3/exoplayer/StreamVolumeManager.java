// Stands in for BidMachine's repackaged media3 class StreamVolumeManager.
package io.bidmachine.media3.exoplayer;

public class StreamVolumeManager {
    public static class b_2 {
        public static void a(StreamVolumeManager manager) {}
    }
}
