// Stands in for the BidMachine SDK class Executable.
package io.bidmachine;

public interface Executable<T> {
    void execute(T value);
}
