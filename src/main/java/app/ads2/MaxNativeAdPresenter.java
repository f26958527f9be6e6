/*
 * Renders a native ad into a caller's container, using the ad and loader it receives through
 * setAd. showAd checks ad policy and readiness, then rebinds the loader's click and revenue
 * listeners to this scene and the presenter's adId. It renders the ad into a MaxNativeAdView built
 * from the layout's view ids, swaps it into the container, and notifies the callback and every
 * registered AdsListener. releaseAd destroys the ad and removes the presenter from
 * AdPresenterStack.
 */
package app.ads2;

import android.content.Context;
import android.view.ViewGroup;

import com.velvotra.core.AdPresenterStack;
import com.velvotra.core.AdsListenerList;
import com.velvotra.core.AdsManager;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

import ads.AdPolicy;
import ads.model.AdFormat;
import ads.mediation.AdLayout;
import file.recovery.R;
import file.recovery.application.MainApplication;
import app.analytics2.Logger2;

import java.util.ArrayList;

public final class MaxNativeAdPresenter extends AdsManager.NativeAdPresenterBase<MaxAd, MaxNativeAdLoader, Void> {
    public static final Logger2 logger = new Logger2("MaxNativeAdPresenter");

    public final AdsListenerList listeners;

    public final AdsManager adsManager;

    public MaxNativeAdPresenter(AdsListenerList listeners) {
        this.listeners = listeners;
        this.adsManager = AdsManager.getInstance();
    }

    @Override
    public final boolean isReady() {
        // Ready as soon as setAd has supplied both an ad and its loader. No freshness check is
        // made here, unlike in the provider.
        return nativeAd != null && nativeAdLoader != null;
    }

    @Override
    public final void showAd(ViewGroup container, AdLayout adLayout, String scene, AdsManager.AdShowCallback adCallback) {
        // A blocked or unready show reports onAdDismissed rather than a failure. adCallback may be
        // null, so each use of it is guarded.
        if (!AdPolicy.canShowAd((MainApplication) adsManager.sdkHolder.delegate, AdFormat.Native, scene)) {
            logger.debug("Skip showAd, should not show");
            if (adCallback != null) adCallback.onAdDismissed();
            return;
        }

        if (!isReady()) {
            logger.error(null, "Native Ad is not ready, fail to show");
            if (adCallback != null) adCallback.onAdDismissed();
            return;
        }

        // The presenter's adId serves as the impression id for click, revenue and show events.
        String impressionId = this.adId;
        // Setting this listener replaces the one that loaded the ad, so later clicks are reported
        // with this show's scene and id.
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public final void onNativeAdClicked(MaxAd ad) {
                logger.debug("==> onNativeAdClicked");
                ArrayList<AdsManager.AdsListener> adEventListenerList = listeners.listeners;
                if (!adEventListenerList.isEmpty()) {
                    for (AdsManager.AdsListener listener : adEventListenerList) {
                        listener.onAdClicked(AdFormat.Native, scene, impressionId);
                    }
                }
            }
        });
        nativeAdLoader.setRevenueListener(new NativeAdRevenueListener(this, container, scene, impressionId));
        nativeAdLoader.setLocalExtraParameter("scene", scene);
        nativeAdLoader.setLocalExtraParameter("impression_id", impressionId);
        Context context = container.getContext();
        // The layout named by adLayout.layoutId must contain these view ids for the binder to fill
        // them.
        final MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(adLayout.layoutId)
                .setTitleTextViewId(R.id.ad_headline)
                .setBodyTextViewId(R.id.ad_bodytext)
                .setIconImageViewId(R.id.ad_icon)
                .setMediaContentViewGroupId(R.id.ad_media)
                .setOptionsContentViewGroupId(R.id.ad_options)
                .setCallToActionButtonId(R.id.ad_button)
                .build();
        MaxNativeAdView nativeAdView = new MaxNativeAdView(binder, context);
        nativeAdLoader.render(nativeAdView, nativeAd);

        // Earlier content is cleared so only this ad shows. The new view copies the container's
        // width and height, so the container must already have layout params.
        container.removeAllViews();
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        container.addView(nativeAdView, new ViewGroup.LayoutParams(
                layoutParams.width, layoutParams.height
        ));

        // The caller's callback hears of the show before the shared listeners are told.
        if (adCallback != null) adCallback.onAdShowed();

        ArrayList<AdsManager.AdsListener> adEventListenerList = listeners.listeners;
        if (!adEventListenerList.isEmpty()) {
            for (AdsManager.AdsListener listener : adEventListenerList) {
                listener.onAdShowed(AdFormat.Native, scene, impressionId);
            }
        }
    }

    @Override
    public final void releaseAd() {
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        // Removing the presenter from the stack stops a later load from handing a new ad to it.
        AdPresenterStack.getInstance().presenters.remove(this);
    }
}
