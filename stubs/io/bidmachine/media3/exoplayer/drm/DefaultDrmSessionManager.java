// Stands in for the BidMachine SDK's Media3 copy class DefaultDrmSessionManager.
package io.bidmachine.media3.exoplayer.drm;

public class DefaultDrmSessionManager {
    public static class f_2 {
        public static void a(DefaultDrmSession session) {}
    }
}
