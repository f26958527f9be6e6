package ads.mediation;

import android.content.Context;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.analytics2.Logger2;

/**
 * Utility class for common ad operations.
 */
public final class AdsUtils {
    public static final Logger2 log = new Logger2("AdsUtils");

    // ========== Ad Expiration Utils ==========

    /**
     * Four hours in milliseconds.
     */
    private static final long AD_EXPIRED_TIME = 4 * 3600000L;

    /**
     * Check whether the given timestamp is recent.
     *
     * @param timestamp Elapsed realtime (milliseconds since boot)
     * @return true if less than four hours have passed since the timestamp, false otherwise
     */
    public static boolean isRecent(long timestamp) {
        long now = SystemClock.elapsedRealtime();
        // Uses time since boot, so wall-clock changes do not affect the result; a timestamp from a
        // previous boot gives a wrong answer.
        return (now - timestamp < AD_EXPIRED_TIME);
    }

    // ========== Device Utils ==========

    /**
     * Returns the upper-case MD5 hex digest of the device's Android ID, or {@code null} if MD5 is unavailable.
     */
    @Nullable
    public static String getDeviceIdHash(@NonNull Context context) {
        String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        log.debug("android_id:" + android_id);
        try {
            java.security.MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // Throws if the Android ID is null. getBytes uses the platform default charset.
            byte[] digest = messageDigest.digest(android_id.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (byte b : digest) {
                // Or-ing with 0x100 forces three hex digits, so substring(1, 3) yields two digits
                // with a leading zero: byte 0x0A gives "10a", then "0a".
                hexString.append(Integer.toHexString(0xFF & b | 0x100).substring(1, 3));
            }
            // The result is always 32 upper-case hex characters.
            return hexString.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            log.error(e, null);
            return null;
        }
    }
}
