// Stands in for an ironSource SDK internal class.
package com.ironsource;

public class cs {
    public static void j(or value, ur adUnit) {}
    public static void k(ur adUnit, qr value) {}
    public static void h(xr value) {}
    public static class b {
        public static void c(qr task) {}
    }
}
