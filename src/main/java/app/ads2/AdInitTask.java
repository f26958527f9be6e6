/*
 * Packs five untyped arguments and a kind code into one Runnable so a single class can be posted
 * to a queue. The banner branch reads a provider, view, callback, container and activity in that
 * order. It wires the view's event and revenue listeners, sizes the view to its container, and
 * adds it before loading. The other branch only casts its five arguments and passes them on.
 */
package app.ads2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velvotra.director.AdsDebugActivity;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.ironsource.fb_2;
import com.ironsource.or;
import com.ironsource.yl$b;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import ads.admob.CallbackDispatcher2;
import app.util.AppUtils;

public final class AdInitTask implements Runnable {
    /**
     * The type of each slot depends on kind, and run casts every slot it reads. A caller must fill
     * the slots in the order the chosen branch expects, or a ClassCastException follows.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    // kind 0 attaches a MAX banner view to its container and loads it; any other kind runs a LevelPlay initialization

    public AdInitTask(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                MaxBannerAdProvider bannerAdProvider = (MaxBannerAdProvider) first;
                // Throws NullPointerException if the provider slot is null, before any listener is
                // set or the view is touched.
                bannerAdProvider.getClass();
                MaxAdView maxAdView = (MaxAdView) second;
                AppUtils callback = (AppUtils) third;
                maxAdView.setListener(new BannerAdListener(bannerAdProvider, maxAdView, callback));
                ViewGroup viewGroup = (ViewGroup) fourth;
                // A wrap-content container (-2) gets an adaptive banner: the activity supplies a
                // height in dp, the app context converts it to pixels, and the view takes full
                // width at that height. Any other container height is simply filled.
                if (viewGroup.getLayoutParams().height == -2) {
                    final int heightDp = MaxAdFormat.BANNER.getAdaptiveSize((AdsDebugActivity) fifth).getHeight();
                    final int heightPx = AppLovinSdkUtils.dpToPx(bannerAdProvider.appContext, heightDp);
                    maxAdView.setLayoutParams(new FrameLayout.LayoutParams(-1, heightPx));
                    maxAdView.setExtraParameter("adaptive_banner", "true");
                } else {
                    maxAdView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    maxAdView.setExtraParameter("adaptive_banner", "false");
                }
                Context context = viewGroup.getContext();
                maxAdView.setRevenueListener(new CallbackDispatcher2(bannerAdProvider, context));
                maxAdView.setLocalExtraParameter("scene", "B_Test");
                viewGroup.addView(maxAdView);
                maxAdView.loadAd();
                return;
            }
            default: {
                or adManager = (or) second;
                yl$b.b((LevelPlayInitRequest) first, adManager, (Context) third, (fb_2) fourth, (LevelPlayInitListener) fifth);
                return;
            }
        }
    }
}
