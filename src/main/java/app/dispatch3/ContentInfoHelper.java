/*
 * Static one-line wrappers around Android platform APIs for content info, rounded display corners
 * and playback metrics. These classes exist only on API 31 and newer.
 */
package app.dispatch3;

import android.content.ClipData;
import android.media.metrics.PlaybackMetrics;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class ContentInfoHelper {

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int flags) {
        return new ContentInfo.Builder(clip, flags);
    }

    /**
     * The platform returns null when the display has no rounded corner at that position, so
     * callers must handle null.
     */
    public static RoundedCorner getBottomRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT);
    }

    public static void setVideoFrames(PlaybackMetrics.Builder builder, int framesPlayed) {
        builder.setVideoFramesPlayed(framesPlayed);
    }
}
