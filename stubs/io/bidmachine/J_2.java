// Stands in for a BidMachine SDK internal class.
package io.bidmachine;

public class J_2 {
    public static class b_2 { public static Object a(BidToken token) { return token; } }

    public static void e(io.bidmachine.protobuf.sdk.Placement.Builder builder, CustomParams params) {}
    public static void b(io.bidmachine.protobuf.sdk.Placement.Builder builder, String value) {}
}
