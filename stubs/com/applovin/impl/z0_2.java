// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class z0_2 {
    public static void i(z0_2 owner) {}
    public static void f(z0_2 owner) {}
    public static void d(z0_2 owner) {}
}
