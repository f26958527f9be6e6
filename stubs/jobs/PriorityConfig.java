// Stand-in for Google datatransport's SchedulerConfig.ConfigValue: delay, longest allowed delay and job flags.
package jobs;

import java.util.Set;

public final class PriorityConfig {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<SchedulingConfig.Flag> flags;

    public PriorityConfig(long delta, long maxAllowedDelay, Set<SchedulingConfig.Flag> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
