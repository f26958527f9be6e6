// Stands in for the AppLovin SDK internal.
package com.applovin.impl.sdk;

public class k_2 {
    public static void j(k_2 owner) {}
    public static void l(k_2 owner) {}
    public static void b(k_2 owner, String value) {}
    public static void m(k_2 owner, com.applovin.sdk.AppLovinSdk.SdkInitializationListener listener) {}
    public static void i(k_2 owner) {}
    public static void a(k_2 owner, com.applovin.sdk.AppLovinSdk.SdkInitializationListener listener) {}
}
