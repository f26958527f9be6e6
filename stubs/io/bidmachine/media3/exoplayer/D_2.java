// Stands in for BidMachine's repackaged media3 internal.
package io.bidmachine.media3.exoplayer;

public class D_2 {
    public static void a(D_2 owner, com.google.common.collect.ImmutableList.Builder builder, io.bidmachine.media3.exoplayer.source.MediaSource.MediaPeriodId id) {}
}
