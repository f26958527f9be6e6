// Stand-in for Firebase Sessions' DataCollectionStatus (performance/crashlytics collection and sampling rate).
package app.telemetry;

public final class PerformanceData {
    public final Object performance;
    public final Object crashlytics;
    public final double samplingRate;

    public PerformanceData(Object performance, Object crashlytics, double samplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.samplingRate = samplingRate;
    }
}
