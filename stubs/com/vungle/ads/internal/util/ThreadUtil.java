// Stands in for the Vungle SDK class ThreadUtil.
package com.vungle.ads.internal.util;

public class ThreadUtil {
    public static void b(kotlin.jvm.functions.Function0 block) {}
    public static void a(kotlin.jvm.functions.Function0 block) {}
}
