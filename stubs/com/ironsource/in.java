// Stands in for the ironSource SDK internal in.
package com.ironsource;

public class in {
    public static void P(in owner) {}
}
