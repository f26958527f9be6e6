// Stands in for Firebase Performance's AppStartTrace: the timers and trace builder of the app-start trace (nothing is sent).
package com.google.firebase.perf.metrics;

public class AppStartTrace {
    public static final com.google.firebase.perf.util.Timer v = new com.google.firebase.perf.util.Timer();
    public com.google.firebase.perf.util.Timer i;
    public com.google.firebase.perf.util.Timer j;
    public com.google.firebase.perf.util.Timer k;
    public final Sender b = new Sender();
    public static final class Sender { public void c(metrics.ExperimentMetric metric, metrics.AppState state) {} }
    public com.google.firebase.perf.util.Timer p;
    public com.google.firebase.perf.util.Timer g;
    public final metrics.ExperimentMetric.ExperimentMetricBuilder d = metrics.ExperimentMetric.newBuilder();
    public boolean u;
    public int s;
    public final Counter q = new Counter();
    private final com.google.firebase.perf.util.Timer start = new com.google.firebase.perf.util.Timer();
    public com.google.firebase.perf.util.Timer a() { return start; }
    public com.google.firebase.perf.util.Timer d() { return start; }
    public void f(metrics.ExperimentMetric.ExperimentMetricBuilder builder) {}
    public static final class Counter { private int count; public int a() { return count++; } }
    public com.google.firebase.perf.util.Timer n;
    public com.google.firebase.perf.util.Timer o;
}
