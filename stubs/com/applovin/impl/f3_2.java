// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class f3_2 {
    public static void d(f3_2 owner) {}
    public static void e(f3_2 owner, android.content.DialogInterface dialog, int which) {}
}
