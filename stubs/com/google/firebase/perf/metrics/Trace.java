// Stand-in for Firebase Performance's Trace: only times start() to stop(); nothing is sent.
package com.google.firebase.perf.metrics;

public class Trace {
    private final String name;
    private long startNanos = -1L;
    private long stopNanos = -1L;

    public Trace(String name) {
        this.name = name;
    }

    public synchronized void start() {
        if (startNanos < 0L) {
            startNanos = System.nanoTime();
        }
    }

    /**
     * Only records the time; Firebase would also send the trace.
     */
    public synchronized void stop() {
        if (startNanos >= 0L && stopNanos < 0L) {
            stopNanos = System.nanoTime();
        }
    }

    @Override
    public synchronized String toString() {
        long micros = stopNanos < 0L ? -1L : (stopNanos - startNanos) / 1000L;
        return "Trace(" + name + ", " + micros + " us)";
    }
}
