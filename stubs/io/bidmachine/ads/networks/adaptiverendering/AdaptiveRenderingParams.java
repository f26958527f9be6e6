// Stands in for the BidMachine SDK class AdaptiveRenderingParams.
package io.bidmachine.ads.networks.adaptiverendering;

public class AdaptiveRenderingParams {
    public static Object f() { return null; }
    public static Object m() { return null; }
    public static Object i() { return null; }
    public static Object c() { return null; }
    public static Object d() { return null; }
    public static Object e() { return null; }
    public static Object o() { return null; }
}
