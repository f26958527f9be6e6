// Stands in for a BidMachine rendering view internal (R8-renamed d): a click on its view.
package io.bidmachine.rendering.internal.view;

public class d_2 {
    public static void b(d_2 owner, android.view.View view) {}
    public static void a(d_2 owner, android.view.View view) {}
}
