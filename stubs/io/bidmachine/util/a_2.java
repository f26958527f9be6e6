// Stands in for the BidMachine SDK internal.
package io.bidmachine.util;

public class a_2 {
    public static boolean a(io.bidmachine.util.Executable executable, Object value) { return false; }
}
