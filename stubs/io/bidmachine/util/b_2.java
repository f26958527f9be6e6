// Stands in for the default bodies of BidMachine's SafeExecutable: a failure of onExecute goes to onThrows.
package io.bidmachine.util;

public class b_2 {
    public static void a(SafeExecutable executable, Object value) { b(executable, value); }

    public static boolean b(SafeExecutable executable, Object value) {
        try {
            executable.onExecute(value);
            return true;
        } catch (Throwable throwable) {
            executable.onThrows(throwable);
            return false;
        }
    }

    public static void c(SafeExecutable executable, Throwable throwable) {}
}
