// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class v1_2 {
    public static void L(v1_2 owner) {}
    public static void F(v1_2 owner, String value) {}
    public static void H(v1_2 owner) {}
    public static void M(v1_2 owner) {}
    public static void J(v1_2 owner) {}
    public static void K(v1_2 owner) {}
}
