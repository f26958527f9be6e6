package app.remoteconfig;

import android.app.Application;

import logging.PreferenceStore;

public final class RemoteConfigTestFlags {

    public static final PreferenceStore logger = new PreferenceStore("app_remote_config");

    public static boolean isTestEnabled(Application application) {
        return logger.getBoolean(application, "test_enabled", false);
    }
}
