// Stands in for the ironSource SDK class qq.
package com.ironsource;

public class qq {
    public static void h(qq owner) {}
    public static void j(qq owner) {}
    public static void g(qq owner, com.ironsource.mediationsdk.logger.IronSourceError error) {}
    public static void f(qq owner) {}
    public static void i(qq owner) {}
}
