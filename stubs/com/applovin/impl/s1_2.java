// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class s1_2 {
    public static void F(s1_2 owner) {}
    public static void D(s1_2 owner) {}
}
