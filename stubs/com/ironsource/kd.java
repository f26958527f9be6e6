// Stands in for an ironSource SDK internal class.
package com.ironsource;

public class kd {
    public static void d(kd owner) {}
    public static void f(kd owner) {}
}
