// Stands in for BidMachine's adaptive rendering adapter internals.
package io.bidmachine.ads.networks.adaptiverendering;

public class AdaptiveRenderingParamsKt {
    public static Object b(io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task.TaskName taskName) { return null; }
    public static Object a(io.bidmachine.protobuf.rendering.Rendering.CacheType cacheType) { return null; }
    public static Object f(io.bidmachine.protobuf.rendering.Rendering.Orientation orientation) { return null; }
    public static Object h(io.bidmachine.protobuf.rendering.Rendering.Orientation orientation) { return null; }
    public static Object e(io.bidmachine.protobuf.rendering.Rendering.CacheType cacheType) { return null; }
    public static Object i(io.bidmachine.protobuf.rendering.Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor) { return anchor; }
}
