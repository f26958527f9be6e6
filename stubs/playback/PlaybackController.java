// Stands in for a media session's playback controller (origin not named in the code).
package playback;

public class PlaybackController {
    public interface PlaybackCallbacks { void onPlaybackState(PlaybackState state); }
}
