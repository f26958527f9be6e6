// Stands in for BidMachine's repackaged media3 class ExoPlayerImplInternal.
package io.bidmachine.media3.exoplayer;

public class ExoPlayerImplInternal {
    public static void c(ExoPlayerImplInternal player, PlayerMessage message) {}
    public static final class PlaybackInfoUpdate {}
    public interface PlaybackInfoUpdateListener { void onPlaybackInfoUpdate(PlaybackInfoUpdate playbackInfoUpdate); }
}
