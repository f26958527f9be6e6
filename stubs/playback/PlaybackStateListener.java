// Stands in for BidMachine's repackaged media3 player listener (origin named only by the code).
package playback;

public interface PlaybackStateListener {
    interface Listener { void onCues(java.util.List<?> cues); void onIsPlayingChanged(boolean isPlaying); }
    interface Callback { void onTrackInfoChanged(tracks.TrackInfo info); }
}
