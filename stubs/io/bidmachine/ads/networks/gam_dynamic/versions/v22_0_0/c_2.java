// Stands in for the BidMachine GAM adapter internal (v22 paid-event listener).
package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

import com.google.android.gms.ads.AdValue;

public class c_2 {
    public static class c_3 {
        public static void a(c_3 owner, AdValue value) {}
    }
    public static class b_2 { public static void a(b_2 owner, com.google.android.gms.ads.admanager.AdManagerInterstitialAd ad) {} }
}
