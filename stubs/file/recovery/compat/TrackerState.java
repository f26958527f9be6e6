// Stands in for androidx.core's package-private VelocityTrackerFallback (the per-tracker state VelocityTrackerCompat keeps).
package file.recovery.compat;

public final class TrackerState {
}
