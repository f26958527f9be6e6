// Stands in for the ironSource SDK class md.
package com.ironsource;

public class md {
    public static void i(md owner) {}
}
