// Stands in for BidMachine's repackaged media3 class ExoPlayerImplInternal.
package io.bidmachine.media3.exoplayer;

public class ExoPlayerImplInternal {
    public static void c(ExoPlayerImplInternal player, PlayerMessage message) {}
}
