/*
 * Logs each video lifecycle event from a Google Mobile Ads video controller to the debug screen's
 * log as a fixed message; the mute callback logs Video Muted whatever value the muted flag has.
 */
package ads;

import com.velvotra.director.AdsDebugActivity;
import com.google.android.gms.ads.VideoController;

public final class VideoEventLogger extends VideoController.VideoLifecycleCallbacks {
    @Override
    public final void onVideoEnd() {
        AdsDebugActivity.LOG.debug("Video Ended");
    }

    @Override
    public final void onVideoMute(boolean muted) {
        AdsDebugActivity.LOG.debug("Video Muted");
    }

    @Override
    public final void onVideoPause() {
        AdsDebugActivity.LOG.debug("Video Paused");
    }

    @Override
    public final void onVideoPlay() {
        AdsDebugActivity.LOG.debug("Video Played");
    }

    @Override
    public final void onVideoStart() {
        AdsDebugActivity.LOG.debug("Video Started");
    }
}
