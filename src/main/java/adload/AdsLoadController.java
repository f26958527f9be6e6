package adload;

import android.app.Activity;
import android.content.Context;

import ads.model.AdFormat;
import ads.model.AdRevenueInfo;
import app.analytics2.Logger2;

import com.velvotra.core.AdsManager;

/**
 * Watches ad loading for the ads manager: a failed load is logged with whether a network was up.
 */
public final class AdsLoadController {
    public static final Logger2 logger = new Logger2("AdsLoadController");
    public static volatile AdsLoadController instance;

    public Context context;
    public AdsNetworkHelper networkHelper;
    public AdsManager adsManager;

    public final AdsManager.AdsListener listener = new AdsManager.AdsListener() {
        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdLoadFailed(AdFormat format, String unitId, String error) {
            logger.debug("==> onAdLoadFailed, " + format + ", " + unitId + ", " + error
                    + ", network available: " + networkHelper.isNetworkAvailable(context));
        }

        @Override
        public void onAdImpression(AdRevenueInfo info) {
        }

        @Override
        public void onAdError(String error) {
        }

        @Override
        public void onAdShowed(AdFormat format, String scene, String impressionId) {
        }

        @Override
        public void onAdClicked(AdFormat format, String scene, String impressionId) {
        }

        @Override
        public void onAdClosed(AdFormat format, String scene, String impressionId) {
        }

        @Override
        public void onActivityShown(Activity activity) {
        }
    };
}
