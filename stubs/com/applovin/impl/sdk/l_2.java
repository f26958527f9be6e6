// Stands in for an AppLovin SDK internal class.
package com.applovin.impl.sdk;

public class l_2 {
    public static void a(l_2 owner, com.applovin.sdk.AppLovinBidTokenCollectionListener listener) {}
    public static void b(l_2 owner) {}
}
