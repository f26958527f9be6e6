package ads.admob;

import android.content.Context;

import app.ads2.IlrdReporter;
import app.analytics2.Logger2;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.velvotra.core.AdsListenerList;

import ads.model.AdFormat;

/**
 * Where the AdMob providers send their paid events: each goes to the ILRD reporter as an AdMob
 * pingback for the shown unit, scene and impression id.
 */
public final class AdRevenueReporter {
    public static final Logger2 log = new Logger2("AdRevenueReporter");

    public static void reportPaidEvent(Context context, AdFormat format, String adUnitId, ResponseInfo responseInfo,
            AdValue adValue, String scene, String impressionId, AdsListenerList listeners) {
        // The unit id goes in twice, as both the ad unit and the network unit. The precision goes
        // as a name rather than AdValue's integer code.
        IlrdReporter.getInstance().reportAdmobIlrd(context, "admob", format, adUnitId, adUnitId, adValue,
                precisionName(adValue.getPrecisionType()), scene, impressionId, responseInfo, listeners);
    }

    public static void reportFailedToShow(ResponseInfo responseInfo) {
        // This only logs. A null ResponseInfo logs the adapter as null.
        log.debug("==> reportFailedToShow, adapter: "
                + (responseInfo == null ? null : responseInfo.getMediationAdapterClassName()));
    }

    // AdValue's precision types: 1 estimated, 2 publisher provided, 3 precise, 0 unknown.
    public static String precisionName(int precisionType) {
        // For example, 3 gives "exact". Any code not listed, including 0, gives "undefined".
        switch (precisionType) {
            case 1:
                return "estimated";
            case 2:
                return "publisher_defined";
            case 3:
                return "exact";
            default:
                return "undefined";
        }
    }
}
