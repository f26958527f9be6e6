// Stands in for a BidMachine MRAID adapter internal class.
package io.bidmachine.ads.networks.mraid;

public class d_2 {
    public static void d(io.bidmachine.iab.utils.IabClickCallback callback, Boolean value) {}
    public static void a(io.bidmachine.iab.utils.IabClickCallback callback, Boolean value) {}
    public static void b(io.bidmachine.rendering.model.PrivacySheetParams params, android.content.Context context) {}
    public static void c(io.bidmachine.iab.utils.IabClickCallback callback, Boolean value) {}
}
