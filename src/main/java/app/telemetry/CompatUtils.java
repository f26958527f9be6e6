/*
 * Wraps two API 33 calls: zero-valued ResolveInfoFlags and a typed lookup of the
 * "ClientCallbackMessenger" extra. Callers must run on API 33 or later, because the NewApi lint
 * check is suppressed.
 */
package app.telemetry;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Messenger;

/**
 * Helpers for APIs added in API level 33.
 */
public final class CompatUtils {

    @SuppressWarnings("NewApi")
    public static PackageManager.ResolveInfoFlags defaultResolveFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    @SuppressWarnings("NewApi")
    public static Object getClientMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }
}
