// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class c2_2 {
    public static void a(c2_2 owner, android.content.DialogInterface dialog, int which) {}
    public static void c(c2_2 owner) {}
    public static void d(c2_2 owner, android.content.DialogInterface dialog, int which) {}
    public static void b(c2_2 owner) {}
}
