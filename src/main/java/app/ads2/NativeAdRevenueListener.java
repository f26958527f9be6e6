/*
 * Forwards each paid-revenue event of a shown native ad to IlrdReporter with the native format,
 * the show's scene and impression id, and the presenter's listener list. The container only
 * supplies the Context.
 */
package app.ads2;

import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import ads.model.AdFormat;

public final class NativeAdRevenueListener implements MaxAdRevenueListener {

    public final MaxNativeAdPresenter presenter;
    public final ViewGroup container;
    public final String scene;
    public final String impressionId;

    public NativeAdRevenueListener(MaxNativeAdPresenter presenter, ViewGroup container, String scene, String impressionId) {
        this.presenter = presenter;
        this.container = container;
        this.scene = scene;
        this.impressionId = impressionId;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        IlrdReporter.getInstance().reportMaxIlrd(container.getContext(), AdFormat.Native, ad, scene, impressionId, presenter.listeners);
    }
}
