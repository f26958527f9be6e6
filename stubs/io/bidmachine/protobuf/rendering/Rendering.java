// Stands in for the BidMachine protobuf message rendering.Rendering.
package io.bidmachine.protobuf.rendering;

public class Rendering {
    public static class Phase { public static class Event { public static class Task { public enum TaskName {} } } public static class ViewComponent { public static class Layout { public static class Constraint { public enum Anchor {} } } } }
    public enum CacheType {
        NONE
    }

    public enum Orientation {
        PORTRAIT,
        LANDSCAPE
    }
}
