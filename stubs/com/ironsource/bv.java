// Stands in for the ironSource SDK class bv.
package com.ironsource;

public class bv {
    public static void j(bv owner) {}
    public static void k(bv owner, kp[] values) {}
}
