// Stands in for a BidMachine SDK internal class.
package io.bidmachine;

public class z_2 {
    public static Object a(TrackEventType type) { return null; }
    public static Object b(io.bidmachine.utils.BMError error) { return error; }
}
