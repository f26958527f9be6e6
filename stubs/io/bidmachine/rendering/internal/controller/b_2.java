// Stands in for BidMachine rendering's ad controller.
package io.bidmachine.rendering.internal.controller;

public class b_2 {
    public static void p(b_2 controller, e_2 value) {}
}
