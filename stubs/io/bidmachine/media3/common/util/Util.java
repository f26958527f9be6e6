// Stands in for BidMachine's repackaged media3 class Util.
package io.bidmachine.media3.common.util;

public class Util {
    public static void c(C6.s_2 future, C6.o_2 value) {}
}
