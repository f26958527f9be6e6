// Stands in for a media session's playback state with the callbacks it reports to (origin not named in the code).
package playback;

public class PlaybackState {
    public boolean released;
    public PlaybackController.PlaybackCallbacks callbacks;
    public boolean refreshPending;

    public void refresh() {
    }
}
