package app.consent.dispatch;

import android.content.Context;

/**
 * The app's consent status codes: 1 Unknown, 2 NotRequired, 3 Required, 4 Obtained (the UMP status
 * plus one). Ads may load under 2 and 4.
 */
public final class PlayServicesUtils {
    private static final String[] NAMES = {"Unknown", "NotRequired", "Required", "Obtained"};

    private PlayServicesUtils() {
    }

    public static String stateName(int status) {
        // Codes out of range, such as 0 or 5, fall back to "Unknown" rather than throwing.
        return status >= 1 && status <= NAMES.length ? NAMES[status - 1] : NAMES[0];
    }

    /**
     * Null or any unlisted name gives 1 (Unknown). Matching is case-sensitive, so "obtained" also
     * gives 1.
     */
    public static int fromName(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        return 1;
    }

    /**
     * The status stored by the last consent request or form (Unknown when none was stored).
     */
    public static int getConsentStatus(Context context) {
        return fromName(ConsentStatusStore.getLastStatus(context));
    }
}
