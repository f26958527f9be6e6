// Stands in for the AppLovin SDK class y3.
package com.applovin.impl;

public class y3 {
    public static void o(y3 owner) {}
    public static void q(y3 owner) {}
    public static void k(y3 owner) {}
    public static void r(y3 owner) {}
    public static void s(y3 owner) {}
    public static void i(y3 owner) {}
    public static void u(y3 owner) {}
}
