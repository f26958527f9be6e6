// Stands in for the BidMachine protobuf message rendering.Rendering.
package io.bidmachine.protobuf.rendering;

public class Rendering {
    public static class Phase { public static class Event { public static class Task { public enum TaskName {} } } }
    public enum CacheType {
        NONE
    }

    public enum Orientation {
        PORTRAIT,
        LANDSCAPE
    }
}
