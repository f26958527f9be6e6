/*
 * Builds a new SchedulerRuntime on every get from the module's Android context, an EventStore from
 * its provider, and a config from SchedulingConfigFactory, which itself builds a fresh config per
 * call. SchedulerFactory reads the result of this factory as the scheduler's TransportGuard.
 */
package app.scheduling;

import inject.ContextModule;
import inject.Factory;

import jobs.SchedulerRuntime;
import jobs.SchedulingConfig;

import persistence.EventStore;

import android.content.Context;

import javax.inject.Provider;

public final class RuntimeFactory implements Factory {
    public final ContextModule contextModule;
    public final Provider<EventStore> dataStoreProvider;
    public final SchedulingConfigFactory configProvider;

    public RuntimeFactory(
            ContextModule contextModule, Provider dataStoreProvider, SchedulingConfigFactory configProvider) {
        this.contextModule = contextModule;
        this.dataStoreProvider = dataStoreProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // contextModule.context is cast to Context, so the module must hold a Context there or get
        // throws ClassCastException.
        Context context = (Context) contextModule.context;
        EventStore dataStore = dataStoreProvider.get();
        // The config factory's get returns Object, so this cast is checked at run time.
        SchedulingConfig guardConfig = (SchedulingConfig) configProvider.get();
        return new SchedulerRuntime(context, dataStore, guardConfig);
    }
}
