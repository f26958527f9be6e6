// Stands in for the Vungle SDK class VungleThreadPoolExecutor.
package com.vungle.ads.internal.executor;

public class VungleThreadPoolExecutor {
    public static void c(VungleThreadPoolExecutor executor) {}
}
