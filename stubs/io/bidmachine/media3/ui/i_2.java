// Stands in for BidMachine's repackaged media3 internal.
package io.bidmachine.media3.ui;

public class i_2 {
    public static void j(i_2 owner) {}
    public static void h(i_2 owner) {}
    public static void i(i_2 owner) {}
    public static void b(i_2 owner) {}
    public static void m(i_2 owner) {}
}
