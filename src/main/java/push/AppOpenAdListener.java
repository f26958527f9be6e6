package push;

import android.app.Application;

import file.recovery.application.MainApplication;
import listeners.RemoteConfigCallback;

/**
 * The remote-config callback MainApplication hands to RemoteConfigHelper.init: readiness and
 * refreshes go on to every initializer (AdsAppDelegate then sets up the ads manager).
 */
public final class AppOpenAdListener implements RemoteConfigCallback {
    public final Application application;

    public AppOpenAdListener(Application application) {
        this.application = application;
    }

    @Override
    public void onReady() {
        // Requires application to be MainApplication; initializers hear in list order,
        // DefaultInjector first.
        for (AppInjector initializer : ((MainApplication) application).getInitializers()) {
            initializer.onRemoteConfigReady();
        }
    }

    @Override
    public void onRefreshed() {
        for (AppInjector initializer : ((MainApplication) application).getInitializers()) {
            // Unlike onReady, the refresh passes the application to each initializer.
            initializer.onRemoteConfigRefreshed(application);
        }
    }
}
