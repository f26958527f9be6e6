/*
 * Wraps one target object and an integer selector so that a single Runnable class can be posted to
 * a handler or the UI thread to run any of many deferred actions. The constructor stores both
 * values, and run switches on the selector, casts the target to the type that case expects and
 * performs one action on it. Selector 0 ends an app open landing attempt and reports it as not
 * ready, and 1 reveals a top bar's placeholder and lets the bar be closed. Selectors outside 0 to
 * 23 dispatch the target as an Intent. Every case casts without checking, so a target whose type
 * does not fit its selector makes run throw ClassCastException.
 */
package ads;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.work.CoroutineWorker;

import com.velvotra.core.AdsManager;
import com.velvotra.director.BaseAppOpenLandingActivity;
import com.velvotra.director.bench.fullscreennative.ui.view.NativeAppOpenTopBar;
import com.applovin.impl.d0_2;
import com.applovin.impl.k2_2;
import com.inmobi.media.Q0_2;
import com.inmobi.media.S5_2;
import com.inmobi.media.Ya_2;
import com.inmobi.media.r1_2;
import com.inmobi.media.v8_2;
import com.ironsource.ed;
import com.ironsource.kd;
import com.ironsource.ki;
import com.ironsource.tu;
import com.ironsource.wu;

import io.bidmachine.BidMachineAd;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.offline.DownloadService;
import io.bidmachine.util.network.NetworkRequest;

import java.util.ArrayList;

import ads.model.AdFormat;

import intents.IntentDispatcher;

public final class ActionRunnable implements Runnable {
    /**
     * Chooses the case run executes: 0 to 23 pick a named case, and any other value, such as the
     * 24 set by the Intent constructor, falls to the default Intent dispatch.
     */
    public final int reportResult;
    /**
     * The only object each case acts on; its runtime type must match what the chosen case casts it
     * to.
     */
    public final Object pendingListeners;

    /**
     * The target comes first and the selector second, which is the reverse of how the fields are
     * declared.
     */
    public ActionRunnable(Object target, int i) {
        this.reportResult = i;
        this.pendingListeners = target;
    }

    @Override
    public final void run() {
        switch (this.reportResult) {
            case 0:
                BaseAppOpenLandingActivity baseAppOpenLandingActivity = (BaseAppOpenLandingActivity) this.pendingListeners;
                // Cleanup runs before the event is sent, and the placement is read from the same
                // activity afterwards, so the not_ready event still carries its placement.
                baseAppOpenLandingActivity.cleanUp();
                AdsManager.getInstance().notifyAdEvent(AdFormat.AppOpen, baseAppOpenLandingActivity.getPlacement(), "not_ready");
                return;
            case 1:
                NativeAppOpenTopBar nativeAppOpenTopBar = (NativeAppOpenTopBar) this.pendingListeners;
                // 0 is View.VISIBLE and 8 is View.GONE, so the placeholder replaces the spinner
                // and takes over its space.
                nativeAppOpenTopBar.placeholderView.setVisibility(0);
                nativeAppOpenTopBar.progressBar.setVisibility(8);
                // Closing becomes possible only once the placeholder is showing.
                nativeAppOpenTopBar.closeEnabled = true;
                return;
            case 2:
                Q0_2.d((Q0_2) this.pendingListeners);
                return;
            case 3:
                S5_2.x((S5_2) this.pendingListeners);
                return;
            case 4:
                Ya_2.b((Ya_2) this.pendingListeners);
                return;
            case 5:
                r1_2.b((String) this.pendingListeners);
                return;
            case 6:
                v8_2.z((v8_2) this.pendingListeners);
                return;
            case 7:
                // The raw ArrayList must hold only Views. 4 is View.INVISIBLE, which hides each
                // view but keeps its layout space.
                for (Object view : (ArrayList) this.pendingListeners) ((android.view.View) view).setVisibility(4);
                return;
            case 8:
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.pendingListeners;
                // The job is cancelled only when the future has already been cancelled, and a null
                // cause is passed.
                if (coroutineWorker.getFuture$work_runtime_ktx_release().isCancelled()) coroutineWorker.getJob$work_runtime_ktx_release().cancel((java.util.concurrent.CancellationException) null);
                return;
            case 9:
                d0_2.j((d0_2) this.pendingListeners);
                return;
            case 10:
                ((k2_2) this.pendingListeners).notifyDataSetChanged();
                return;
            case 11:
                com.applovin.impl.r1_2.g((com.applovin.impl.r1_2) this.pendingListeners);
                return;
            case 12:
                ((WebView) this.pendingListeners).destroy();
                return;
            case 13:
                ed.N((ed) this.pendingListeners);
                return;
            case 14:
                kd.f((kd) this.pendingListeners);
                return;
            case 15:
                tu.c((tu) this.pendingListeners);
                return;
            case 16:
                wu.h((ki) this.pendingListeners);
                return;
            case 17:
                com.ironsource.z_2.j((com.ironsource.z_2) this.pendingListeners);
                return;
            case 18:
                BidMachineAd.d.a((BidMachineAd.d) this.pendingListeners);
                return;
            case 19:
                DefaultAnalyticsCollector.y((DefaultAnalyticsCollector) this.pendingListeners);
                return;
            case 20:
                io.bidmachine.media3.exoplayer.mediacodec.e_2.a((io.bidmachine.media3.exoplayer.mediacodec.e_2) this.pendingListeners);
                return;
            case 21:
                DownloadService.c_2.a((DownloadService.c_2) this.pendingListeners);
                return;
            case 22:
                NetworkRequest.a((NetworkRequest) this.pendingListeners);
                return;
            case 23:
                ((Toolbar) this.pendingListeners).collapseActionView();
                return;
            default:
                // Reached for selector 24 and for any other unlisted value; the target must be an
                // Intent.
                IntentDispatcher.dispatch((Intent) this.pendingListeners);
                return;
        }
    }

    /**
     * Fixes the selector at 24, outside the numbered cases, so run takes the default branch and
     * dispatches the stored intent.
     */
    public ActionRunnable(IntentDispatcher dispatcher, Intent intent) {
        this.reportResult = 24;
        this.pendingListeners = intent;
    }
}
