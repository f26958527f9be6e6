package push;

import android.app.Application;

import file.recovery.application.MainApplication;

/**
 * Injection entry points for the base application, for no argument, and for the main application.
 */
public interface AppInjector {
    void injectBase(Application application);

    void inject();

    void injectApplication(MainApplication mainApplication);
}
