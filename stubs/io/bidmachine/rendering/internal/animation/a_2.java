// Stands in for the BidMachine rendering internal.
package io.bidmachine.rendering.internal.animation;

public class a_2 {
    public static void c(a_2 owner, Runnable task) {}
    public static void b(a_2 owner) {}
}
