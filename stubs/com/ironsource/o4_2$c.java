// Stands in for the ironSource SDK internal.
package com.ironsource;

public class o4_2$c {
    public static void c(o4_2 owner, String value, o4_2.d_2 listener) {}
}
