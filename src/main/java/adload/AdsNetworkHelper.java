package adload;

import android.content.Context;

import app.util.NetworkUtils;

/**
 * Tells whether a network is up for ad loading.
 */
public final class AdsNetworkHelper {
    /**
     * context is not read. The answer comes from NetworkUtils alone.
     */
    public boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable();
    }
}
