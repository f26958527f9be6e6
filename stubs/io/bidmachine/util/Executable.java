// Stands in for the BidMachine SDK class Executable.
package io.bidmachine.util;

public interface Executable {
    default boolean executeSafely(Object value) {
        try {
            execute(value);
            return true;
        } catch (Throwable error) {
            return false;
        }
    }

    default void execute(Object value) {
    }
}
