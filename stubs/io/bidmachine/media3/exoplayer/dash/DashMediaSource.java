// Stands in for BidMachine's repackaged media3 class DashMediaSource.
package io.bidmachine.media3.exoplayer.dash;

public class DashMediaSource {
    public static void a(DashMediaSource source) {}
}
