// Stands in for Firebase Performance's CPU gauge collector: takes no readings.
package app.dispatch;

public class UsageCollector {
    public final java.util.concurrent.ConcurrentLinkedQueue<Object> samples = new java.util.concurrent.ConcurrentLinkedQueue<>();
    public Object collectSample(com.google.firebase.perf.util.Timer timer) { return null; }
}
