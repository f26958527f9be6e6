// Stands in for the AppLovin SDK class a7.
package com.applovin.impl;

public class a7 {
    public static void c() {}
    public static void c(android.content.Context context, String value) {}
}
