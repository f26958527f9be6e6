// Stands in for the Vungle SDK class AnalyticsClient.
package com.vungle.ads;

public class AnalyticsClient {
    public static void a(com.vungle.ads.internal.executor.VungleThreadPoolExecutor executor) {}
    public static void b() {}
}
