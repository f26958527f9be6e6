/*
 * Packs one deferred call into a Runnable: the constructor stores up to three untyped arguments
 * and a kind, and run casts them and calls the static method that kind selects. Kind 0 shows the
 * photo notification through NotificationHelper.showNotification. Kinds 1 to 5 and the default
 * forward the casted arguments to static methods on their own classes. The fields are final, so
 * running the object again repeats the same call with the same arguments.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;

import com.applovin.impl.q0_2;
import com.applovin.impl.u0_2;
import com.ironsource.o4_2;
import com.ironsource.o4_2$c;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;

import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAd;
import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAdPresentListener;
import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAd;
import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAdPresentListener;
import io.bidmachine.media3.common.VideoFrameProcessingException;
import io.bidmachine.media3.exoplayer.video.CompositingVideoSinkProvider;
import io.bidmachine.media3.exoplayer.video.VideoSink;

public final class FullscreenRunnable implements Runnable {
    /**
     * Chooses the branch in run; any value other than 0 to 5, negatives included, falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Casts happen only in run, so a kind paired with the wrong argument types fails with
     * ClassCastException when run, not when constructed.
     */
    public final Object target;
    public final Object first;
    public final Object second;

    public FullscreenRunnable(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Context context = (Context) target;
                // second may be null; showNotification then puts the plain title, held in first,
                // into the custom layouts.
                SpannableString contentText = (SpannableString) second;
                // Posts under id 1004, so a newer photo notification replaces an older one but
                // leaves notifications with other ids alone.
                NotificationHelper.showNotification(
                        context, "launch_from_notification_photo", (String) first,
                        contentText, 2131231508, 2131231307, 1004);
                return;
            }
            case 1: {
                u0_2 ad = (u0_2) target;
                Activity activity = (Activity) second;
                // Stored order differs from call order: first holds the q0_2 value and second the
                // Activity, and they are passed to b as ad, adapter, activity.
                q0_2 adapter =
                        (q0_2) first;
                u0_2.b(ad, adapter, activity);
                return;
            }
            case 2: {
                o4_2$c.c((o4_2) target, (String) first, (o4_2.d_2) second);
                return;
            }
            case 3: {
                AssetDownloader.a(
                        (DownloadRequest) target, (AssetDownloader) first, (AssetDownloadListener) second);
                return;
            }
            case 4: {
                // For kinds 4 and 5 the Activity sits in first, unlike kind 1 where it is in
                // second.
                Activity activity = (Activity) first;
                InternalGAMFullscreenAdPresentListener listener =
                        (InternalGAMFullscreenAdPresentListener) second;
                InternalGAMFullscreenAd.h((InternalGAMFullscreenAd) target, activity, listener);
                return;
            }
            case 5: {
                Activity activity = (Activity) first;
                InternalFullscreenAdPresentListener listener =
                        (InternalFullscreenAdPresentListener) second;
                InternalFullscreenAd.i((InternalFullscreenAd) target, activity, listener);
                return;
            }
            // Any kind not matched above lands here and must carry the provider, the listener and
            // the processing exception in target, first and second.
            default: {
                CompositingVideoSinkProvider.f_2 provider =
                        (CompositingVideoSinkProvider.f_2) target;
                VideoSink.Listener listener = (VideoSink.Listener) first;
                VideoFrameProcessingException error = (VideoFrameProcessingException) second;
                CompositingVideoSinkProvider.f_2.c(provider, listener, error);
            }
        }
    }
}
