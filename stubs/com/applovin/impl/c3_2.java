// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class c3_2 {
    public static void b(c3_2 owner, android.content.Context context) {}
}
