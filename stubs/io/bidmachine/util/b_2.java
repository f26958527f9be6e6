// Stands in for the BidMachine SDK's SafeExecutable bodies: a() runs onExecute and hands a throw to onThrows.
package io.bidmachine.util;

public class b_2 {
    @SuppressWarnings("unchecked")
    public static void a(SafeExecutable executable, Object value) {
        b(executable, value);
    }

    @SuppressWarnings("unchecked")
    public static boolean b(SafeExecutable executable, Object value) {
        try {
            executable.onExecute(value);
            return true;
        } catch (Throwable error) {
            executable.onThrows(error);
            return false;
        }
    }

    public static void c(SafeExecutable executable, Throwable error) {}
}
