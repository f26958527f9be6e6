/*
 * Returns PerfConfig.getInstance after Checks.requireProvided, fetched anew on each get call.
 */
package perf.provider;

import inject.Checks;
import inject.InstanceSource;

import perfconfig.PerfConfig;

public final class SharedInstanceProvider implements InstanceSource {
    @Override
    public final Object get() {
        PerfConfig config = PerfConfig.getInstance();
        Checks.requireProvided(config);
        return config;
    }
}
