// Stands in for the BidMachine protobuf message rendering.Rendering.
package io.bidmachine.protobuf.rendering;

public class Rendering {
    public enum CacheType {
        NONE
    }

    public enum Orientation {
        PORTRAIT,
        LANDSCAPE
    }
}
