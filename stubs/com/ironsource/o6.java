// Stands in for the ironSource SDK class o6.
package com.ironsource;

public class o6 {
    public static void d(o6 owner) {}
    public static void e(o6 owner) {}
    public static void f(o6 reporter) {}
}
