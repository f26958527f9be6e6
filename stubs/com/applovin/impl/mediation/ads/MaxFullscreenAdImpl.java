// Stands in for the AppLovin SDK class MaxFullscreenAdImpl.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void h(MaxFullscreenAdImpl ad, String value) {}
    public static void d(MaxFullscreenAdImpl ad, String placement, String value, android.app.Activity activity) {}
    public static void g(MaxFullscreenAdImpl ad, android.app.Activity activity, android.content.Context context, com.applovin.impl.h_2 extra) {}
    public static class b_2 { public static void a(b_2 listener, String adUnitId, com.applovin.mediation.MaxError error) {} public static void d(b_2 listener) {} public static void b(b_2 listener, com.applovin.mediation.MaxAd ad) {}
        public static void e(b_2 listener, com.applovin.mediation.MaxAd ad) {}
        public static void f(b_2 listener, com.applovin.impl.t2_2 value) {} }
    public static void i(MaxFullscreenAdImpl ad) {}
    public static void c(MaxFullscreenAdImpl ad, String value) {}
}
