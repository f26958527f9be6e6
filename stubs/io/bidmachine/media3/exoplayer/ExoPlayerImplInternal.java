// Stands in for BidMachine's repackaged media3 class ExoPlayerImplInternal.
package io.bidmachine.media3.exoplayer;

public class ExoPlayerImplInternal {
    public static void c(ExoPlayerImplInternal player, PlayerMessage message) {}
    public static final class PlaybackInfoUpdate {}
    public interface PlaybackInfoUpdateListener { void onPlaybackInfoUpdate(PlaybackInfoUpdate playbackInfoUpdate); }
    public static B_2 b(ExoPlayerImplInternal player, C_2 format, long elapsedRealtimeEpochOffsetMs) { return new B_2(); }
}
