// Stands in for the ironSource SDK class jv.
package com.ironsource;

public class jv {
    public static void d(jv owner, kp value) {}
    public static void c(jv owner) {}
}
