// Stands in for a player listener (R8-renamed Media3 internals, as app.player.PlaybackStateListener).
package app.player;

public interface PlaybackStateListener {
    interface Listener {
        void onPlaybackChanged(int playbackState);
    }
}
