// Stands in for the Vungle SDK internal class VungleInternal.
package com.vungle.ads.internal;

public class VungleInternal {
    public static void a(com.vungle.ads.BidTokenCallback callback, bidding.BidTokenProvider provider) {}
}
