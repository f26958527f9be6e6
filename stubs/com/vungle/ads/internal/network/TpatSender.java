// Stands in for the Vungle SDK class TpatSender.
package com.vungle.ads.internal.network;

public class TpatSender {
    public static void a(TpatSender sender, TpatRequest request, String url, boolean flag) {}
}
