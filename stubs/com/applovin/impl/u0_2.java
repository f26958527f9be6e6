// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class u0_2 {
    public static void b(u0_2 owner, q0_2 adapter, android.app.Activity activity) {}
}
