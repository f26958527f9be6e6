// Stands in for Firebase Performance's TraceMetric proto: a named timed metric with sub-metrics, counters and sessions.
package metrics;

public class ExperimentMetric {
    public String name;
    public long startTime;
    public long durationMicros;
    public final java.util.List<ExperimentMetric> children = new java.util.ArrayList<>();
    public final java.util.List<Object> sessions = new java.util.ArrayList<>();
    public final java.util.Map<String, Object> counters = new java.util.HashMap<>();
    public String stringValue;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class ExperimentMetricBuilder {
        protected final ExperimentMetric metric = new ExperimentMetric();

        public void setName(String name) { metric.name = name; }
        public void setStartTime(long time) { metric.startTime = time; }
        public void setDuration(long micros) { metric.durationMicros = micros; }
        public void setDurationMicros(long micros) { metric.durationMicros = micros; }
        public ExperimentMetric build() { return metric; }
        public void addMetric(ExperimentMetric child) { metric.children.add(child); }
        public void setStringValue(String value) { metric.stringValue = value; }
        public void setCounter(int value, String name) { metric.counters.put(name, value); }
        public void setCounterValue(Object value) { metric.counters.put("", value); }
    }

    public static final class Builder extends ExperimentMetricBuilder {
        public void setDuration(long micros) { metric.durationMicros = micros; }
        public void addAllChildren(java.util.List<? extends ExperimentMetric> children) { metric.children.addAll(children); }
        public void addSession(Object session) { metric.sessions.add(session); }
    }
}
