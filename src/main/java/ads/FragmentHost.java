package ads;

import android.widget.Toast;

import ads.model.AdRevenueInfo;

/**
 * Main-thread work for an ad impression, picked by kind. Kind 0: a short toast with the
 * impression's network, format, scene and revenue.
 */
public final class FragmentHost implements Runnable {
    public final Object target;
    public final int kind;

    public FragmentHost(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is not checked, so target must be an AdRevenueInfo. A null AdPolicy.application
        // makes Toast.makeText throw.
        AdRevenueInfo info = (AdRevenueInfo) target;
        Toast.makeText(AdPolicy.application, info.networkName + ", " + info.adType + ", " + info.scene + ", " + info.revenue, Toast.LENGTH_SHORT).show();
    }
}
