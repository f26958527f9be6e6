// Stands in for media3's player listener as its merged lambdas call it (R8-renamed, as app.media.PlaybackStateListener).
package app.media;

public interface PlaybackStateListener {
    interface Listener {
        void onPeriodChanged(Object periodId);
    }
}
