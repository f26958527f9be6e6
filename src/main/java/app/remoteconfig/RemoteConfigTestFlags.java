/*
 * Reads the test_enabled flag from the app_remote_config preference store, defaulting to false
 * when it is unset.
 */
package app.remoteconfig;

import android.app.Application;

import app.analytics2.PrefStore;

public final class RemoteConfigTestFlags {

    public static final PrefStore logger = new PrefStore("app_remote_config");

    public static boolean isTestEnabled(Application application) {
        return logger.getBoolean(application, "test_enabled", false);
    }
}
