// Stands in for the BidMachine SDK class Executable.
package io.bidmachine.util;

public interface Executable {
    boolean executeSafely(Object value);

    default void execute(Object value) {
    }
}
