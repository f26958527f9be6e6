/*
 * Builds a TraceFactory from seven injected providers. Each call to get reads every provider once,
 * casts each value to the type passed on, and hands them to the TraceFactory constructor in a
 * fixed order. Nothing is fetched at construction; providers are only stored.
 */
package app.perf;

import app.bidding.PlatformApp;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import factory.ValueFactory;

import identity.InstallationIds;

import inject.LazyProvider;

import perf.provider.ComponentProvider;
import perf.provider.ModelProvider;
import perf.provider.PluginProvider;
import perf.provider.RemoteConfigManagerProvider;
import perf.provider.ServiceProvider;
import perf.provider.SessionManagerProvider;
import perf.provider.SharedInstanceProvider;

import perfconfig.PerfSettings;

public final class PerfComponentFactory implements ValueFactory {

    /**
     * Field names do not match what the providers yield: clockProvider supplies the PlatformApp,
     * traceProvider and networkProvider supply LazyProviders, and counterProvider supplies
     * InstallationIds.
     */
    public final ComponentProvider clockProvider;
    public final PluginProvider traceProvider;
    public final ModelProvider counterProvider;
    public final ServiceProvider networkProvider;
    public final RemoteConfigManagerProvider remoteConfigProvider;
    public final SharedInstanceProvider settingsProvider;
    public final SessionManagerProvider sessionProvider;

    /**
     * Stores each provider in parameter order; none is called until get runs.
     */
    public PerfComponentFactory(ComponentProvider componentProvider, PluginProvider pluginProvider, ModelProvider modelProvider, ServiceProvider serviceProvider, RemoteConfigManagerProvider remoteConfigManagerProvider, SharedInstanceProvider sharedInstanceProvider, SessionManagerProvider sessionManagerProvider) {
        this.clockProvider = componentProvider;
        this.traceProvider = pluginProvider;
        this.counterProvider = modelProvider;
        this.networkProvider = serviceProvider;
        this.remoteConfigProvider = remoteConfigManagerProvider;
        this.settingsProvider = sharedInstanceProvider;
        this.sessionProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        PlatformApp clock = (PlatformApp)this.clockProvider.get();
        LazyProvider trace = (LazyProvider)this.traceProvider.get();
        InstallationIds counter = (InstallationIds)this.counterProvider.get();
        LazyProvider network = (LazyProvider)this.networkProvider.get();
        RemoteConfigManager remoteConfigManager = (RemoteConfigManager)this.remoteConfigProvider.get();
        PerfSettings settings = (PerfSettings)this.settingsProvider.get();
        SessionManager sessionManager = (SessionManager)this.sessionProvider.get();
        // Arguments go in this order: app, trace provider, installation ids, network provider,
        // remote config manager, settings, session manager.
        return new TraceFactory(clock, trace, counter, network, remoteConfigManager, settings, sessionManager);
    }
}
