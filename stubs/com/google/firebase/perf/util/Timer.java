// Stands in for Firebase Performance's Timer: a start time in microseconds.
package com.google.firebase.perf.util;

public class Timer {
    public final long a = java.util.concurrent.TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
    public long b(Timer end) { return end.a - a; }
}
