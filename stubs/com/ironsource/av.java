// Stands in for an ironSource SDK internal class.
package com.ironsource;

public class av {
    public static void j(av owner) {}
}
