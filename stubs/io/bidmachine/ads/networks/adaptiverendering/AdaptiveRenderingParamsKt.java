// Stands in for BidMachine's adaptive rendering adapter internals.
package io.bidmachine.ads.networks.adaptiverendering;

public class AdaptiveRenderingParamsKt {
    public static Object b(io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task.TaskName taskName) { return null; }
}
