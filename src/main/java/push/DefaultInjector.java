package push;

import android.app.Application;

import file.recovery.application.MainApplication;

/**
 * The application's own initializer, first in MainApplication's list: it keeps the application
 * for the later steps; install, upgrade and the remote-config steps have nothing of its own to do.
 */
public final class DefaultInjector implements AppInjector {
    public MainApplication application;

    @Override
    public void onCreate(MainApplication mainApplication) {
        // Kept for later steps; null until onCreate has run.
        this.application = mainApplication;
    }

    @Override
    public void onRemoteConfigReady() {
    }

    @Override
    public void onRemoteConfigRefreshed(Application application) {
    }
}
