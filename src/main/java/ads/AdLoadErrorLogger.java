/*
 * Logs each ad load failure's error code and message to the debug screen's error log, and leaves
 * the other AdListener events at their defaults.
 */
package ads;

import com.velvotra.director.AdsDebugActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadErrorLogger extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdsDebugActivity.LOG.error(null, "==> onAdFailedToLoad, errorCode: " + loadAdError.getCode() + ", msg: " + loadAdError.getMessage());
    }
}
