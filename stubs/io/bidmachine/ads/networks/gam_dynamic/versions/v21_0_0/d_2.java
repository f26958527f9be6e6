// Stands in for a BidMachine GAM adapter internal class.
package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

public class d_2 {
    public static class c_2 {
        public static void a(c_2 listener, com.google.android.gms.ads.AdValue adValue) {}
    }
    public static class b_2 { public static void a(b_2 owner, com.google.android.gms.ads.rewarded.RewardedAd ad) {} }
}
