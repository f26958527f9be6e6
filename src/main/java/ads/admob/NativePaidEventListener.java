/*
 * Holds the context of one shown native ad. When AdMob reports paid revenue, it forwards the value
 * to AdRevenueReporter together with the manager's native ad unit id, the ad's response info, the
 * placement, the scene and the presenter's adConfig.
 */
package ads.admob;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.model.AdFormat;

public final class NativePaidEventListener implements OnPaidEventListener {

    public final AdmobNativeAdPresenter presenter;
    public final ViewGroup container;
    public final NativeAd nativeAd;
    public final String placement;
    public final String scene;

    public NativePaidEventListener(AdmobNativeAdPresenter presenter, ViewGroup container, NativeAd nativeAd, String placement, String scene) {
        this.presenter = presenter;
        this.container = container;
        this.nativeAd = nativeAd;
        this.placement = placement;
        this.scene = scene;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        // The container supplies only a Context. The ad unit id and response info are read when
        // the event fires, not when the listener is created.
        AdRevenueReporter.reportPaidEvent(container.getContext(), AdFormat.Native, this.presenter.adManager.config.nativeAdUnitId, nativeAd.getResponseInfo(), value, placement, scene, this.presenter.adConfig);
    }
}
