package common;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/** The PendingIntent an exact alarm uses to start a foreground service later. */
public final class PendingIntentFactory {
    public static PendingIntent createServicePendingIntent(Context context, Intent serviceIntent) {
        // All services share request code 0, so UPDATE_CURRENT rewrites the earlier intent's
        // extras.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        // getForegroundService exists only from API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            return PendingIntent.getForegroundService(context, 0, serviceIntent, flags);
        }
        return PendingIntent.getService(context, 0, serviceIntent, flags);
    }
}
