// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class c1_2 {
    public static void c(android.content.Context context) {}
}
