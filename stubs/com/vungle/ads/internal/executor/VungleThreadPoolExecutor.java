// Stands in for the Vungle SDK class VungleThreadPoolExecutor.
package com.vungle.ads.internal.executor;

public class VungleThreadPoolExecutor {
    public static void b(VungleThreadPoolExecutor executor) {}
    public static void c(VungleThreadPoolExecutor executor) {}
    public static void a(VungleThreadPoolExecutor executor) {}
}
