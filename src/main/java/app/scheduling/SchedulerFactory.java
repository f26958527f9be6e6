/*
 * Assembles a new TransportScheduler on each get from an executor, the backend registry, the guard
 * produced by RuntimeFactory, an EventStore and a Synchronizer. Every provider is queried on every
 * call, so whether schedulers share parts depends on the providers, not on this factory.
 */
package app.scheduling;

import backends.BackendRegistry;

import inject.Factory;

import jobs.TransportGuard;

import persistence.EventStore;

import synchronization.Synchronizer;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements Factory {
    public final Provider<Executor> executorProvider;
    public final Provider<BackendRegistry> backendsProvider;
    public final RuntimeFactory configProvider;
    public final Provider<EventStore> dataStoreProvider;
    public final Provider<Synchronizer> synchronizerProvider;

    public SchedulerFactory(
            Provider executorProvider,
            Provider backendsProvider,
            RuntimeFactory configProvider,
            Provider dataStoreProvider,
            Provider synchronizerProvider) {
        this.executorProvider = executorProvider;
        this.backendsProvider = backendsProvider;
        this.configProvider = configProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.synchronizerProvider = synchronizerProvider;
    }

    @Override
    public final Object get() {
        Executor executor = executorProvider.get();
        BackendRegistry backendRegistry = backendsProvider.get();
        // RuntimeFactory returns a SchedulerRuntime as Object; this cast requires that runtime to
        // be a TransportGuard, and despite the local name it becomes the scheduler's guard.
        TransportGuard eventStore = (TransportGuard) configProvider.get();
        EventStore eventStore2 = dataStoreProvider.get();
        Synchronizer synchronizer = synchronizerProvider.get();
        // The order matters: the guard goes third and the EventStore fourth, matching
        // TransportScheduler's constructor.
        return new TransportScheduler(executor, backendRegistry, eventStore, eventStore2, synchronizer);
    }
}
