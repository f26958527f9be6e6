// Stands in for Firebase Performance's memory gauge collector: takes no readings.
package app.dispatch;

public class PlatformCheck {
    public final java.util.concurrent.ConcurrentLinkedQueue<Object> readings = new java.util.concurrent.ConcurrentLinkedQueue<>();
    public Object readSample(com.google.firebase.perf.util.Timer timer) { return null; }
}
