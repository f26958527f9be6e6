package adload;

import android.app.Activity;
import android.content.Context;

import ads.model.AdFormat;
import ads.model.AdRevenueInfo;
import app.analytics2.Logger2;

import com.velvotra.core.AdsManager;

/**
 * Watches ad loading for the ads manager: an ad not shown is logged with whether a network was up.
 */
public final class AdsLoadController {
    public static final Logger2 logger = new Logger2("AdsLoadController");
    public static volatile AdsLoadController instance;

    public Context context;
    public AdsNetworkHelper networkHelper;
    public AdsManager adsManager;

    /**
     * Only onAdLoaded2 does anything. The other callbacks have empty bodies.
     */
    public final AdsManager.AdsListener listener = new AdsManager.AdsListener() {
        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdClosed(AdFormat format, String unitId, String error) {
        }

        @Override
        public void onAdImpression(AdRevenueInfo info) {
        }

        @Override
        public void onAdError(String error) {
        }

        /**
         * An ad asked for and not shown, with the reason.
         */
        @Override
        public void onAdLoaded2(AdFormat format, String unitId, String extraMsg) {
            // networkHelper must be set before this fires, or the log line throws
            // NullPointerException. The helper does not read context.
            logger.debug("==> ad not shown, " + format + ", " + unitId + ", " + extraMsg
                    + ", network available: " + networkHelper.isNetworkAvailable(context));
        }

        @Override
        public void onAdClicked(AdFormat format, String unitId, String extraMsg) {
        }

        @Override
        public void onAdShowed(AdFormat format, String unitId, String extraMsg) {
        }

        @Override
        public void onActivityShown(Activity activity) {
        }
    };
}
