/*
 * Completes banner setup once posted to the container: it attaches the AdView, sizes it to the
 * container's width, wires the load and paid-event listeners, and sends the request with content
 * URLs added.
 */
package ads.admob;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class BannerLoadTask implements Runnable {
    public final AdmobBannerAdProvider adSource;
    public final AdView adView;
    public final String adUnitId;
    public final ViewGroup adContainer;
    public final app.util.AppUtils adListener;

    public BannerLoadTask(AdmobBannerAdProvider adSource, AdView adView, String adUnitId, ViewGroup adContainer,
            app.util.AppUtils adListener) {
        this.adSource = adSource;
        this.adView = adView;
        this.adUnitId = adUnitId;
        this.adContainer = adContainer;
        this.adListener = adListener;
    }

    @Override
    public void run() {
        AdView adView = this.adView;
        String adUnitId = this.adUnitId;
        ViewGroup adContainer = this.adContainer;
        AdmobBannerAdProvider adSource = this.adSource;

        adView.setAdUnitId(adUnitId);
        // The AdView is added before sizing; the width read below is the container's, not the
        // AdView's.
        adContainer.addView(adView);

        // Determine ad size.
        final float scale = adContainer.getResources().getDisplayMetrics().density;
        // Converts pixels to dp for the adaptive size call; for example, a 1080 px container at
        // density 2.75 gives 392 dp, and a container not yet laid out gives 0.
        int adWidth = (int) (adContainer.getWidth() / scale);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adSource.context, adWidth);

        String message = "adContainer.width: " + adContainer.getWidth() + ", adSize: " + adSize;
        AdmobBannerAdProvider.log.debug(message);

        adView.setAdSize(adSize);
        // Both listeners are set before loadAd, so no callback of this request arrives without a
        // listener attached.
        adView.setAdListener(new BannerAdListener(adSource, adListener));
        adView.setOnPaidEventListener(new CallbackAdapter(0, adSource, adView));

        AdRequest.Builder builder = new AdRequest.Builder();
        AdmobContentUrlHelper.applyContentUrls(builder);
        AdRequest adRequest = builder.build();

        // Start loading the ad.
        adView.loadAd(adRequest);
    }
}
