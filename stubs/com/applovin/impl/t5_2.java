// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class t5_2 {
    public static void i(t5_2 owner, com.applovin.impl.mediation.MaxErrorImpl error) {}
}
