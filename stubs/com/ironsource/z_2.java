// Stands in for the ironSource SDK internal.
package com.ironsource;

public class z_2 {
    public static void h(z_2 owner) {}
    public static void k(z_2 owner) {}
    public static void f(z_2 owner) {}
    public static void j(z_2 owner) {}
}
