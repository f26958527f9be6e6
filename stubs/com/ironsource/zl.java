// Stands in for the ironSource SDK internal.
package com.ironsource;

public class zl {
    public static void d(zl owner, Runnable task) {}
}
