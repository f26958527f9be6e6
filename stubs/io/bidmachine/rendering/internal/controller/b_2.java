// Stands in for BidMachine rendering's ad controller.
package io.bidmachine.rendering.internal.controller;

public class b_2 {
    public static void a(b_2 owner, e_2 controller, io.bidmachine.rendering.model.Error error) {}

    public static void p(b_2 controller, e_2 value) {}
    public void i(e_2 value) {}
    public static void n(b_2 owner, e_2 value) {}
    public static void l(e_2 controller) {}
}
