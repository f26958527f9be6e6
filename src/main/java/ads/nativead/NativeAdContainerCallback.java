package ads.nativead;

import android.view.View;
import android.view.ViewGroup;

import ads.NativeAdShowListener;
import ads.mediation.AdLayout;

import com.velvotra.core.AdsManager;
import com.velvotra.director.AdsDebugActivity;

import file.recovery.R;

/**
 * The ads debug screen's test native ad: once loaded, it is shown in the given container.
 */
public final class NativeAdContainerCallback implements AdsManager.AdRequest2 {
    public final AdsDebugActivity activity;

    public final ViewGroup container;

    public NativeAdContainerCallback(AdsDebugActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded() {
        AdsManager.NativeAdPresenter presenter = activity.bannerAd;
        // The presenter may be gone by the time the load returns. In that case the container keeps
        // its visibility.
        if (presenter == null) {
            return;
        }
        // The container is made visible before the show, and nothing here hides it again.
        container.setVisibility(View.VISIBLE);
        presenter.show(container, new AdLayout(R.layout.layout_native_ad_type_2), "N_test", new NativeAdShowListener());
    }
}
