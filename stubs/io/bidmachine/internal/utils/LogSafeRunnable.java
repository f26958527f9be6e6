// Stand-in for BidMachine's LogSafeRunnable (a task whose failures are logged, not thrown).
package io.bidmachine.internal.utils;

public interface LogSafeRunnable extends Runnable {
    void onRun() throws Throwable;

    void onThrows(Throwable throwable) throws Throwable;
}
