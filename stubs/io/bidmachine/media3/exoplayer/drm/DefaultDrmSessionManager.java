// Stands in for BidMachine's repackaged media3 class DefaultDrmSessionManager.
package io.bidmachine.media3.exoplayer.drm;

public class DefaultDrmSessionManager {
    public static class d_2 { public static void b(d_2 owner, io.bidmachine.media3.common.Format format) {} public static void a(d_2 owner) {} }
    public static class f_2 {
        public static void a(DefaultDrmSession session) {}
    }
}
