// Stands in for the BidMachine protobuf message sdk.ContextualData.
package io.bidmachine.protobuf.sdk;

public class ContextualData {
    public static class Builder {}
    public static class ImpressionData { public static class Builder {} }
}
