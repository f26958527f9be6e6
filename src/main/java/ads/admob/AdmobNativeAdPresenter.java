/*
 * Renders an already-loaded AdMob native ad into a container the caller supplies, and reports the
 * outcome through an optional callback. showAd first asks AdPolicy whether a native ad may show
 * for the placement and then checks that an ad is held. It then attaches a paid-event listener,
 * inflates the layout inside a NativeAdView, binds the ad's assets to that layout's views, and
 * swaps the result into the container. releaseAd destroys the held ad and takes this presenter off
 * the shared AdPresenterStack, which the loader pops when a new ad arrives.
 */
package ads.admob;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvotra.core.AdsListenerList;
import com.velvotra.core.AdPresenterStack;
import com.velvotra.core.AdsManager;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdPolicy;
import file.recovery.R;
import file.recovery.application.MainApplication;
import app.analytics2.Logger2;
import ads.mediation.AdLayout;
import ads.model.AdFormat;

public final class AdmobNativeAdPresenter extends AdsManager.NativeAdPresenterBase<NativeAd, Void, NativeAdListener> {

    public static final Logger2 LOG = new Logger2("AdmobNativeAdPresenter");

    /**
     * adConfig is only passed on to revenue reporting; adManager supplies the application through
     * sdkHolder and the native ad unit id through config.
     */
    public final AdsListenerList adConfig;
    public final AdsManager adManager;

    public AdmobNativeAdPresenter(AdsListenerList adConfig) {
        this.adConfig = adConfig;
        this.adManager = AdsManager.getInstance();
    }

    @Override
    public boolean isReady() {
        // Readiness depends only on the inherited nativeAd field, which the loader fills through
        // setAd when it hands an ad to this presenter.
        return nativeAd != null;
    }

    @Override
    public void showAd(ViewGroup container, AdLayout adLayout, String placement, AdsManager.AdShowCallback callback) {
        MainApplication application = (MainApplication) adManager.sdkHolder.delegate;
        // Both refusal paths call onAdDismissed rather than a failure method, so callers treat a
        // skipped ad the same way as a closed one.
        if (!AdPolicy.canShowAd(application, AdFormat.Native, placement)) {
            LOG.debug("Skip showAd, should not show");
            if (callback != null) callback.onAdDismissed();
            return;
        }

        if (!isReady()) {
            LOG.error(null, "Native Ad is not ready, fail to show");
            if (callback != null) callback.onAdDismissed();
            return;
        }

        // adContainer.scene takes adId, the same value that the paid-event listener below receives
        // as its scene.
        adContainer.placement = placement;
        adContainer.scene = adId;

        // The listener is set before any views are built, so revenue is reported with this call's
        // placement and container.
        nativeAd.setOnPaidEventListener(new NativePaidEventListener(this, container, nativeAd, placement, adId));

        LayoutInflater inflater = LayoutInflater.from(container.getContext());

        NativeAdView adView = new NativeAdView(container.getContext());

        // Because inflate attaches to adView as its root, the returned view is adView itself, and
        // the lookups below search the inflated layout inside it.
        View layout = inflater.inflate(adLayout.layoutId, adView);

        ViewGroup mediaAdLayout = layout.findViewById(R.id.media_ad_layout);
        // The media slot is optional, and a layout without media_ad_layout simply gets no
        // MediaView.
        if (mediaAdLayout != null) {
            MediaView mediaView = new MediaView(container.getContext());
            mediaAdLayout.addView(mediaView);
            adView.setMediaView(mediaView);
        }

        NativeAd.Image icon = nativeAd.getIcon();
        // The icon is optional in the ad. When the ad has one, the layout must contain icon_iv, or
        // setImageDrawable throws.
        if (icon != null) {
            ImageView iconView = layout.findViewById(R.id.icon_iv);
            iconView.setImageDrawable(icon.getDrawable());
            adView.setIconView(iconView);
        }

        // The headline, body and call-to-action views are looked up without null checks, so every
        // AdLayout used here must define headline_tv, body_tv and cta_bt.
        TextView headlineView = layout.findViewById(R.id.headline_tv);
        headlineView.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headlineView);

        TextView bodyView = layout.findViewById(R.id.body_tv);
        bodyView.setText(nativeAd.getBody());
        adView.setBodyView(bodyView);

        Button ctaButton = layout.findViewById(R.id.cta_bt);
        ctaButton.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(ctaButton);

        // The ad is registered only after all asset views have been assigned to the NativeAdView.
        adView.setNativeAd(nativeAd);

        // Any previous ad or placeholder is cleared first. The new view copies the container's own
        // width and height, so the container must already have layout params.
        container.removeAllViews();
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        container.addView(adView, new ViewGroup.LayoutParams(layoutParams.width, layoutParams.height));

        if (callback != null) callback.onAdShowed(); // the language screen shows its native ad without a callback
    }

    @Override
    public void releaseAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        // Leaving the stack stops the loader's onNativeAdLoaded from handing a fresh ad to this
        // released presenter.
        AdPresenterStack stack = AdPresenterStack.getInstance();
        stack.presenters.remove(this);
    }
}
