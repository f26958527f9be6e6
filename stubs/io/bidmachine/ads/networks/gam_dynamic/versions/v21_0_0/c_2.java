// Stands in for the BidMachine GAM adapter internal.
package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

public class c_2 {
    public static class c_3 { public static void a(c_3 owner, com.google.android.gms.ads.AdValue value) {} }
    public static class b_2 { public static void b(b_2 owner, com.google.android.gms.ads.LoadAdError error) {} public static void a(b_2 owner, com.google.android.gms.ads.admanager.AdManagerInterstitialAd ad) {} }
}
