// Stand-in for Google datatransport's SchedulerConfig: upload delays per priority.
package jobs;

import datatransport.Priority;

import java.util.Map;

public abstract class SchedulingConfig {
    public enum Flag {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }

    public abstract Map<Priority, PriorityConfig> getValues();
}
