// Stands in for a BidMachine SDK internal class.
package io.bidmachine;

public class l0_2 {
    public static void b(io.bidmachine.protobuf.sdk.ContextualData.ImpressionData.Builder builder, Object value) {}
    public static void a(io.bidmachine.protobuf.sdk.ContextualData.Builder builder, AdsType adsType) {}
    public static void c(io.bidmachine.protobuf.sdk.ContextualData.ImpressionData.Builder builder, Object value) {}
}
