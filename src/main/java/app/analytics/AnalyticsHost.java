package app.analytics;

import app.listener.TaggedDispatcher;

import app.runnables.DeferredRegistry;

import app.events.EventSink;
import app.events.NoopEventSink;

import app.store.NoopStore;

import app.connector.AnalyticsConnector;

import app.deferred.DeferredValue;

import app.measurement.MeasurementApi;

import java.util.ArrayList;

/**
 * Holds the event sink, a buffer and a connector; both volatile fields start as no-op objects so
 * callers never see null before real ones arrive.
 */
public final class AnalyticsHost {

    public volatile EventSink eventSink = new NoopEventSink();
    public final ArrayList buffer = new ArrayList<>();
    public volatile AnalyticsConnector connector = new NoopStore();


    /**
     * The deferred value is cast to a registry and given a dispatcher tagged 3 that refers back to
     * this host.
     */
    public AnalyticsHost(DeferredValue<MeasurementApi> deferredDeps) {
        ((DeferredRegistry) deferredDeps).register(new TaggedDispatcher(this, 3));
    }

}
