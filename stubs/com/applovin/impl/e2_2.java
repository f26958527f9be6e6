// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class e2_2 {
    public static void c(com.applovin.impl.sdk.k_2 sdk) {}
}
