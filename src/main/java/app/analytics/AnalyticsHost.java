/*
 * Holds the current event sink and connector, both starting as no-op objects, and registers a
 * TaggedDispatcher with the deferred analytics dependency when constructed.
 */
package app.analytics;

import app.listener.TaggedDispatcher;

import app.runnables.DeferredRegistry;

import events.EventSink;
import events.NoopEventSink;

import app.store.NoopStore;

import app.connector.AnalyticsConnector;

import deferred.DeferredValue;

import measurement.AnalyticsApi;

import java.util.ArrayList;

public final class AnalyticsHost {

    /**
     * Volatile so a replacement set on another thread is seen by readers.
     */
    public volatile EventSink eventSink = new NoopEventSink();
    public final ArrayList listeners = new ArrayList<>();
    public volatile AnalyticsConnector connector = new NoopStore();


    /**
     * The cast throws ClassCastException unless the deferred value is a DeferredRegistry.
     */
    public AnalyticsHost(DeferredValue<AnalyticsApi> deferredDeps) {
        ((DeferredRegistry) deferredDeps).register(new TaggedDispatcher(this, 3));
    }

}
