// Stands in for BidMachine's repackaged media3 player listener (origin named only by the code).
package playback;

public interface PlaybackStateListener {
    interface Listener { void onCues(java.util.List<?> cues); void onIsPlayingChanged(boolean isPlaying);
        default void onPlaybackSuppressionReasonChanged(int reason) {} }
    interface Callback {
        default void onPlaybackStateChanged(int playbackState) {}
        default void onTrackInfoChanged(tracks.TrackInfo info) {}
    }
}
