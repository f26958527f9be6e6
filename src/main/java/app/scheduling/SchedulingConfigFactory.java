/*
 * Builds a fresh scheduling configuration on each get: a map from three priorities to
 * PriorityConfig values, passed with a new MaxMediationProvider to SchedulingConfigImpl. The
 * completeness check fails construction when Priority has more constants than the map has keys.
 */
package app.scheduling;

import mediation.MaxMediationProvider;

import datatransport.Priority;

import inject.Factory;

import jobs.PriorityConfig;
import jobs.SchedulingConfig;
import jobs.SchedulingConfigImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SchedulingConfigFactory implements Factory {
    @Override
    public final Object get() {
        MaxMediationProvider provider = new MaxMediationProvider();

        HashMap map = new HashMap<>();

        Set defaultFlags = Collections.EMPTY_SET;
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // DEFAULT takes 30,000 and 86,400,000 (24 × 60 × 60 × 1000), with no flags.
        map.put(Priority.DEFAULT, new PriorityConfig(30_000L, 86_400_000L, defaultFlags));

        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // HIGHEST differs from DEFAULT only in its first value, 1,000.
        map.put(Priority.HIGHEST, new PriorityConfig(1_000L, 86_400_000L, defaultFlags));

        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // VERY_LOW is the only priority with a flag, DEVICE_IDLE, held in an unmodifiable set.
        Set flags =
                Collections.unmodifiableSet(
                        new HashSet<>(
                                Arrays.asList(
                                        new SchedulingConfig.Flag[] {SchedulingConfig.Flag.DEVICE_IDLE})));
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        // Both of VERY_LOW's values are 86,400,000.
        map.put(Priority.VERY_LOW, new PriorityConfig(86_400_000L, 86_400_000L, flags));

        // Every priority needs its own entry.
        if (map.keySet().size() < Priority.values().length) {
            // With three keys in the map, a Priority enum of four or more constants reaches this
            // throw.
            throw new IllegalStateException("Not all priorities have been configured");
        }

        new HashMap<>();

        return new SchedulingConfigImpl(provider, map);
    }
}
