// Stands in for the Vungle SDK's native ad; a/b are its click handlers on the registered views (no ad to click here).
package com.vungle.ads;

import android.view.View;

public class NativeAd {
    public static void a(NativeAd ad, View view) {}

    public static void b(NativeAd ad, View view) {}
}
