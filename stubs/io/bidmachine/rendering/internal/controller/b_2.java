// Stands in for a BidMachine rendering controller internal class.
package io.bidmachine.rendering.internal.controller;

public class b_2 {
    public static void a(b_2 owner, e_2 controller, io.bidmachine.rendering.model.Error error) {}
}
