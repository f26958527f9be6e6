// Stands in for the ironSource SDK class bv.
package com.ironsource;

public class bv {
    public static void j(bv owner) {}
}
