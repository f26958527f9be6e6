// Stands in for an ironSource SDK internal class.
package com.ironsource;

public class av {
    public static void k(av owner, kp[] values) {}
    public static void j(av owner) {}
    public static void i(av owner) {}
}
