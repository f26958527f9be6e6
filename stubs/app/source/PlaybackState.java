// Stands in for media3's progressive media period state (seek map, duration, prepare flag).
package app.source;

import app.extractor.SeekMap;

public class PlaybackState {
    public interface Listener {
        void onSourceInfoChanged(long durationUs, boolean isSeekable, boolean isLive);
    }

    public SeekMap seekMap;
    public Object icyHeaders;
    public long durationUs;
    public boolean isLive;
    public boolean unknownDuration;
    public int playbackType;
    public boolean prepared;
    public Listener listener;

    public void finishPrepare() {
        prepared = true;
    }
}
