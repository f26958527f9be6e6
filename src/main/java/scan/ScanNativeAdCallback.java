package scan;

import android.widget.LinearLayout;

import com.velvotra.core.AdsManager;

import file.recovery.feature.scan.activity.base.BaseScanActivity;

/**
 * Native ad callback of the scan screens: once the ad is dismissed its container is hidden.
 */
public final class ScanNativeAdCallback implements AdsManager.AdShowCallback {
    public final BaseScanActivity activity;

    public ScanNativeAdCallback(BaseScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdDismissed() {
        LinearLayout adContainer = activity.getAdContainerView();
        if (adContainer != null) {
            // 8 is View.GONE, so the hidden container takes no space in the layout.
            adContainer.setVisibility(8);
        }
    }
}
