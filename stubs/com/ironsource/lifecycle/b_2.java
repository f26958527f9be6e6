// Stands in for the ironSource SDK internal.
package com.ironsource.lifecycle;

public class b_2 {
    public static void a(b_2 owner) {}
    public static void e(b_2 owner) {}
    public static void d(b_2 owner) {}
    public static void c(b_2 owner) {}
    public static void b(b_2 tracker) {}
}
