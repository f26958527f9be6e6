// Stands in for the ironSource SDK class jd.
package com.ironsource;

public class jd {
    public static void b(jd owner) {}
}
