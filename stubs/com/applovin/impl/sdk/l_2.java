// Stands in for the AppLovin SDK internal.
package com.applovin.impl.sdk;

public class l_2 {
    public static void a(l_2 owner, com.applovin.sdk.AppLovinBidTokenCollectionListener listener) {}
}
