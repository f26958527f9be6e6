// Stands in for the AppLovin SDK internal.
package com.applovin.impl.mediation;

public class h_2 {
    public static void k(h_2 owner) {}
}
