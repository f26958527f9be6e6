// Stands in for the AppLovin SDK class MaxAdViewImpl.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void c(MaxAdViewImpl view, com.applovin.impl.s2_2 ad) {}
    public static void n(MaxAdViewImpl view) {}
}
