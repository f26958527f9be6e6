// Stands in for the ironSource SDK internal.
package com.ironsource;

public class w5_2 {
    public static void J(w5_2 owner) {}
    public static void N(w5_2 owner) {}
    public static void I(w5_2 owner) {}
}
