// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class r1_2 {
    public static void e(r1_2 owner, android.view.View view) {}

    public static void k(r1_2 owner, String value) {}
    public static void h(r1_2 owner, String value) {}
    public static void m(com.applovin.impl.adview.g_2 owner, Runnable task) {}
    public static void n(r1_2 owner, android.view.View view) {}
    public static void l(r1_2 owner, boolean value, Void first, Void second) {}
    public static void d(com.applovin.impl.adview.g_2 owner, Runnable task) {}
    public static void g(r1_2 owner) {}
}
