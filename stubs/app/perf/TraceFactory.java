// Stand-in for FirebasePerformance: hands out traces that only time; nothing is collected or uploaded.
package app.perf;

import app.bidding.PlatformApp;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.SessionManager;

import identity.InstallationIds;

import inject.LazyProvider;

import perfconfig.PerfConfig;
import perfconfig.PerfSettings;

public class TraceFactory {
    private static volatile TraceFactory instance;

    public final PlatformApp app;
    public final LazyProvider remoteConfigProvider;
    public final InstallationIds installations;
    public final LazyProvider transportProvider;
    public final RemoteConfigManager remoteConfigManager;
    public final PerfSettings settings;
    public final SessionManager sessionManager;

    public TraceFactory(PlatformApp app, LazyProvider remoteConfigProvider, InstallationIds installations,
            LazyProvider transportProvider, RemoteConfigManager remoteConfigManager, PerfSettings settings,
            SessionManager sessionManager) {
        this.app = app;
        this.remoteConfigProvider = remoteConfigProvider;
        this.installations = installations;
        this.transportProvider = transportProvider;
        this.remoteConfigManager = remoteConfigManager;
        this.settings = settings;
        this.sessionManager = sessionManager;
        instance = this;
    }

    /** The instance the Firebase components built; without one, a default instance stands in for auto-init. */
    public static TraceFactory getInstance() {
        TraceFactory factory = instance;
        if (factory == null) {
            synchronized (TraceFactory.class) {
                factory = instance;
                if (factory == null) {
                    // This stub builds a default instance with no app.
                    // FirebasePerformance.getInstance throws when no default FirebaseApp is
                    // initialized.
                    factory = new TraceFactory(null, null, null, null, RemoteConfigManager.getInstance(),
                            PerfConfig.getInstance(), SessionManager.getInstance());
                }
            }
        }
        return factory;
    }

    public static Trace newTrace(String name) {
        return new Trace(name);
    }

    public Trace createTrace(String name) {
        return new Trace(name);
    }
}
