/*
 * Stateless injection source that fetches RemoteConfigManager.getInstance on each get call and
 * passes the result through Checks.requireProvided.
 */
package perf.provider;

import com.google.firebase.perf.config.RemoteConfigManager;

import inject.Checks;
import inject.InstanceSource;

public final class RemoteConfigManagerProvider implements InstanceSource {
    @Override
    public final Object get() {
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
        Checks.requireProvided(remoteConfigManager);
        return remoteConfigManager;
    }
}
