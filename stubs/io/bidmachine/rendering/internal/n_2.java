// Stand-in for BidMachine rendering's safe task interface (run goes through C_2, failures to onThrows).
package io.bidmachine.rendering.internal;

public interface n_2 extends Runnable {
    void onRun() throws Throwable;

    void onThrows(Throwable throwable);
}
