// Stands in for BidMachine's repackaged media3 AnalyticsListener.Events: the flags of the events that happened.
package analytics;

public class AnalyticsEvents {
    public final util.FlagSet flags;
    public AnalyticsEvents(util.FlagSet flags) { this.flags = flags; }
}
