// Stands in for BidMachine's repackaged media3 video-frame listener holder (origin named only by the code).
package player;

public interface PlaybackStateListener {
    public interface Listener { void onRenderedFirstFrame(); default void onStateChanged(PlaybackState state) {} }
}
