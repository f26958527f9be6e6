// Stands in for BidMachine's SafeExecutable (an executable whose failure goes to onThrows).
package io.bidmachine.util;

public interface SafeExecutable<T> {
    boolean executeSafely(T value);

    void onThrows(Throwable throwable);

    void onExecute(T value);
}
