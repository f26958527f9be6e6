package gamadapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * One Ad Manager native request of the custom event, and the mapper GMA renders: the loaded ad's
 * assets are copied onto it when the ad arrives.
 */
public final class NativeAdLoader extends UnifiedNativeAdMapper {
    public final MediationNativeAdConfiguration adConfiguration;
    public final MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback;
    public View containerView;
    /**
     * Null until it is set.
     */
    public View adChoicesView;
    public NativeAd nativeAd;
    /**
     * Holds what onSuccess returns. NativeAdListener skips impressions and clicks while this is
     * null.
     */
    public MediationNativeAdCallback subscription;

    public NativeAdLoader(MediationNativeAdConfiguration adConfiguration, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback) {
        this.adConfiguration = adConfiguration;
        this.callback = callback;
        // An empty FrameLayout from the request's context, so the mapper has a view before any ad
        // arrives.
        this.containerView = new FrameLayout(adConfiguration.getContext());
    }

    /** A loaded ad's image in the form the mapper takes. */
    public static final class ImageAsset extends com.google.android.gms.ads.formats.NativeAd.Image {
        /**
         * Adapts the newer NativeAd.Image to the older image type the mapper takes. Each getter
         * reads through the wrapped image.
         */
        public final NativeAd.Image image;

        public ImageAsset(NativeAd.Image image) {
            this.image = image;
        }

        @Override
        public Drawable getDrawable() {
            return image.getDrawable();
        }

        @Override
        public Uri getUri() {
            return image.getUri();
        }

        @Override
        public double getScale() {
            return image.getScale();
        }
    }
}
