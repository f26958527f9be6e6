// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class x6_2 {
    public static void b(com.applovin.impl.sdk.k_2 sdk, String name, com.applovin.impl.sdk.ad.b_2 ad) {}
}
