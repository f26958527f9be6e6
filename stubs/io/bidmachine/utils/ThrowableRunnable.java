// Stands in for BidMachine's ThrowableRunnable (a task whose failure goes to onThrows).
package io.bidmachine.utils;

public interface ThrowableRunnable extends Runnable {
    void onThrows(Throwable throwable);
}
