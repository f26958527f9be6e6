// Stand-in for Google datatransport's SchedulerConfig value class (clock plus per-priority values).
package jobs;

import datatransport.Priority;

import java.util.Map;

public final class SchedulingConfigImpl extends SchedulingConfig {
    public final Object clock;
    public final Map<Priority, PriorityConfig> values;

    public SchedulingConfigImpl(Object clock, Map<Priority, PriorityConfig> values) {
        this.clock = clock;
        this.values = values;
    }
}
