// Stands in for the BidMachine GAM adapter's WaterfallLoader: loads nothing.
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

public class WaterfallLoader {
    public static void c(WaterfallLoader loader, Waterfall.Configuration.AdUnit adUnit) {}
    public static Object f(WaterfallLoader loader) { return null; }
    public static Object e(WaterfallLoader loader) { return null; }
}
