/*
 * Static one-line wrappers over Android playback-metrics, window-inset and content-info APIs, plus
 * a check for the platform's empty log session.
 */
package app.dispatch3;

import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.net.Uri;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class PlaybackHelper {

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static RoundedCorner getBottomLeftCorner(WindowInsets windowInsets) {
        // Returns null when the bottom-left corner of the display is not rounded.
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT);
    }

    public static void setNetworkTransferDuration(
            PlaybackMetrics.Builder builder, long networkTransferDurationMs) {
        builder.setNetworkTransferDurationMillis(networkTransferDurationMs);
    }

    public static void applyLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static boolean isNoneSession(LogSessionId id) {
        // Compares against the platform's "no session" constant using equals. A null id throws
        // NullPointerException instead of returning false.
        return id.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }
}
