// Stands in for the AppLovin SDK internal.
package com.applovin.impl.sdk;

public class k_2 {
    public static void l(k_2 owner) {}
}
