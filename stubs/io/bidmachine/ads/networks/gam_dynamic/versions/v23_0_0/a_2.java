// Stands in for the BidMachine GAM adapter internal.
package io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0;

public class a_2 {
    public static class c_2 { public static void a(c_2 owner, com.google.android.gms.ads.AdValue value) {} }
    public static class b_2 {
        public static void a(b_2 owner) {}
    }
}
