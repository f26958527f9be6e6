// Stands in for an ironSource SDK internal class.
package com.ironsource;

public class ed {
    public static void H(ed owner) {}
    public static void J(ed owner) {}
    public static void N(ed owner) {}
    public static void I(ed owner) {}
}
