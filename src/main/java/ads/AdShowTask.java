/*
 * A Runnable whose kind picks what it does with four untyped objects. Kind 0 finishes a delayed
 * interstitial show: it dismisses the progress dialog and then shows the ad. Any other kind hands
 * the same four objects to the media event dispatcher. Each field is cast to the type its kind
 * expects, so the caller must pass the matching objects in constructor order.
 */
package ads;

import androidx.fragment.app.FragmentActivity;

import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;

import app.analytics2.Logger2;

public final class AdShowTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object callback;
    public final Object arg;
    public final Object data;

    /**
     * Arguments come in a different order from the fields. InterstitialAdHelper passes activity,
     * progress callback, close callback, scene and 0, which puts the close callback in arg and the
     * scene in data.
     */
    public AdShowTask(Object target, Object callback, Object arg, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.arg = arg;
        this.data = data;
    }

    @Override
    public final void run() {
        Object data = this.data;
        Object arg = this.arg;
        Object callback = this.callback;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Delayed interstitial show: hide the progress dialog, then show the ad
                FragmentActivity activity = (FragmentActivity) target;
                // Nothing runs on a finishing activity, and then the close callback is not called
                // either.
                if (!activity.isFinishing()) {
                    InterstitialAdHelper.ProgressCallback progressCallback = (InterstitialAdHelper.ProgressCallback) callback;
                    if (progressCallback != null) {
                        progressCallback.dismissProgress(activity);
                    }
                    Logger2 logger2 = InterstitialAdHelper.log;
                    InterstitialAdHelper.showAd(activity, (String) data, (InterstitialAdHelper.CloseCallback) arg);
                }
                break;
            default:
                // Any kind other than 0 casts the stored objects to the dispatcher, listener, load
                // info and load data types and passes them to the dispatcher's static f method.
                MediaSourceEventListener.EventDispatcher.f((MediaSourceEventListener.EventDispatcher) target, (MediaSourceEventListener) callback, (LoadEventInfo) arg, (MediaLoadData) data);
                break;
        }
    }
}
