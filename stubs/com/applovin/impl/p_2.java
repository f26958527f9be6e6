// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class p_2 {
    public static void a(p_2 owner, java.util.List items, com.applovin.impl.sdk.k_2 sdk, d2_2 first, j2_2 second) {}
}
