package adload;

import android.content.Context;

import app.service.AndroidUtils;

/**
 * Tells whether a network is up for ad loading.
 */
public final class AdsNetworkHelper {
    public boolean isNetworkAvailable(Context context) {
        return AndroidUtils.isVpnConnected(context);
    }
}
