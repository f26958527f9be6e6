package push;

import android.app.Application;

import file.recovery.application.MainApplication;

/**
 * An application initializer. MainApplication calls setup(app) on every start, then install() on
 * a fresh install or upgrade(old, new) after an update, then setup() once remote config is being
 * initialised; remote config readiness and refreshes are handed on by AppOpenAdListener.
 */
public interface AppInjector {
    void onRemoteConfigRefreshed(Application application);

    void onRemoteConfigReady();

    void onCreate(MainApplication mainApplication);

    default void setup(MainApplication mainApplication) {
        onCreate(mainApplication);
    }

    default void install() {
    }

    default void upgrade(int oldVersionCode, int newVersionCode) {
    }

    default void setup() {
    }
}
