// Stands in for the ironSource SDK class ds.
package com.ironsource;

public class ds {
    public static void b(ur owner) {}
    public static void f(android.content.Context context, wr request, ur owner) {}
    public static void h(or adapter, ur owner) {}
    public static void e(android.content.Context context, wr request, ur owner) {}
}
