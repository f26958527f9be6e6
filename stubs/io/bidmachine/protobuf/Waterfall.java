// Stands in for the BidMachine SDK class Waterfall.
package io.bidmachine.protobuf;

public class Waterfall {
    public static final class Result { public static final class EstimatedPrice {} }
    public static final class Configuration { public static final class AdUnit {} }
}
