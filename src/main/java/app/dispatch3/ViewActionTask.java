/*
 * Deferred call over three untyped slots whose mode picks one of six actions. Modes 0 to 4 forward
 * the cast slots to static methods, and every other mode shows a dialog fragment through a
 * DialogHost. The dialog path reads the host's fragment manager, shows the fragment under the tag
 * in third, then flushes pending fragment transactions while the activity is alive.
 */
package app.dispatch3;

import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.fragment.app.FragmentManager;

import com.applovin.impl.a1_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.inmobi.media.d8_2;
import com.inmobi.media.j8_2;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.SdkProperties;

import io.bidmachine.media3.exoplayer.D_2;
import io.bidmachine.media3.exoplayer.source.MediaSource;

import dialog.DialogHost;

import com.google.common.collect.ImmutableList;

public final class ViewActionTask implements Runnable {

    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    public ViewActionTask(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // The default label sits first but still matches only modes other than 0 to 4, because
            // the order of switch labels does not affect matching.
            default: {
                DialogHost host = (DialogHost) this.first;
                FragmentManager manager = host.fragmentManager;
                ((ui.AppDialogFragment) this.second).show(manager, (String) this.third);
                // Flushing is skipped on a destroyed activity. While the activity is alive, the
                // show commit is executed right away. An IllegalStateException from the fragment
                // manager is reported to the logger instead of propagating.
                if (!host.activity.isDestroyed()) {
                    try {
                        FragmentManager pendingManager = host.fragmentManager;
                        pendingManager.executePendingTransactions();
                        pendingManager.executePendingTransactions();
                    } catch (IllegalStateException e) {
                        DialogHost.logger.report(e, null);
                    }
                }
                return;
            }
            case 4:
                D_2.a((D_2)this.first, (ImmutableList.Builder)this.second, (MediaSource.MediaPeriodId) this.third);
                return;
            case 3:
                SdkProperties.a((IUnityAdsInitializationListener)this.first, (UnityAds.UnityAdsInitializationError)this.second, (String)this.third);
                return;
            case 2:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl)this.first, (AppLovinError)this.second, (AppLovinAdLoadListener)this.third);
                return;
            case 1:
                a1_2.c((a1_2)this.first, (b_2)this.second, (CustomTabsSession)this.third);
                return;
            // This is the last label, so ending without a return is harmless: control leaves the
            // switch after d8_2.a.
            case 0:
                d8_2.a((d8_2)this.first, (j8_2)this.second, (ViewGroup)this.third);

        }
    }
}
