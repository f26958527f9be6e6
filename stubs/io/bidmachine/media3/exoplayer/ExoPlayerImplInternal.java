// Stands in for the BidMachine SDK's Media3 copy class ExoPlayerImplInternal.
package io.bidmachine.media3.exoplayer;

public class ExoPlayerImplInternal {
    public static final class PlaybackInfoUpdate {}
    public interface PlaybackInfoUpdateListener { void onPlaybackInfoUpdate(PlaybackInfoUpdate playbackInfoUpdate); }
}
