// Stands in for the Vungle SDK platform class AndroidPlatform.
package com.vungle.ads.internal.platform;

public class AndroidPlatform {
    public static void a(AndroidPlatform platform, util.ResultCallback callback) {}
}
