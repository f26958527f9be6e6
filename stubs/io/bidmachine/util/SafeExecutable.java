// Stands in for the BidMachine SDK interface SafeExecutable: onExecute does the work, onThrows gets what it throws.
package io.bidmachine.util;

public interface SafeExecutable<T> extends Executable {
    void onExecute(T value);

    void onThrows(Throwable error);
}
