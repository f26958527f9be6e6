/*
 * Declares lookups a component container offers: single instances by class or dependency key,
 * deferred handles, providers and whole sets of a dependency.
 */
package app.runnables;

import inject.Deferred;
import inject.Provider;

import java.util.Set;

public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> Deferred<T> getDeferred(Dependency<T> dependency);

    <T> T get(Dependency<T> dependency);

    <T> Provider<T> getProvider(Dependency<T> dependency);

    <T> Set<T> getSet(Dependency<T> dependency);

    <T> Provider<T> getProvider(Class<T> type);
}
