package adunit;

import com.google.android.gms.ads.AdError;

/**
 * Reads the Ad Manager ad unit from a custom event's server parameter and builds the adapter's
 * errors.
 */
public final class AdUnitHelper {

    /**
     * The parameter holds the ad unit id itself; surrounding blanks are dropped.
     */
    public static String getAdUnitId(String parameter) {
        // A null parameter stays null. Text that is only blanks trims to an empty string.
        return parameter == null ? null : parameter.trim();
    }

    public static AdError createAdError(int code, String message) {
        // The third argument is the error domain that every error from this adapter carries.
        return new AdError(code, message, "com.google.ads.mediation.thgoogleadmanager");
    }
}
