// Stand-in for Google datatransport's SchedulerConfig: upload delays per priority.
package jobs;

public abstract class SchedulingConfig {
    public enum Flag {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }
}
