/*
 * Static helpers that each apply one fixed or caller-given setting to a platform playback-metrics,
 * track-change or content-info builder.
 */
package app.dispatch3;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;

public final class MediaBuilderHelper {

    public static PlaybackMetrics.Builder applyPlayerVersion(PlaybackMetrics.Builder builder) {
        // A hard-coded version string is written regardless of the builder's previous value, and
        // the same builder is returned for chaining.
        return builder.setPlayerVersion("2.18.2");
    }

    public static void applyTrackState(TrackChangeEvent.Builder builder) {
        // Always records the track state as off, never on.
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }

    public static void applyFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
