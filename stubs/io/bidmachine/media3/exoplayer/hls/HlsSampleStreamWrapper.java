// Stands in for BidMachine's repackaged media3 class HlsSampleStreamWrapper.
package io.bidmachine.media3.exoplayer.hls;

public class HlsSampleStreamWrapper {
    public static void c(HlsSampleStreamWrapper wrapper, d_2 chunk) {}
    public static void b(HlsSampleStreamWrapper wrapper) {}
    public static void a(HlsSampleStreamWrapper wrapper) {}
}
