// Stands in for the ironSource SDK class fj.
package com.ironsource;

public class fj {
    public static void h(fj owner) {}
    public static void i(fj owner) {}
    public static void f(fj owner, com.ironsource.mediationsdk.logger.IronSourceError error) {}
    public static void e(fj owner) {}
}
