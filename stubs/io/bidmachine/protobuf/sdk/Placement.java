// Stands in for the BidMachine protobuf message sdk.Placement.
package io.bidmachine.protobuf.sdk;

public class Placement {
    public static class Builder {}
}
