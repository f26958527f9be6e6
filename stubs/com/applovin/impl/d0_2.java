// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class d0_2 {
    public static void i(d0_2 owner) {}
    public interface c_2 { void a(android.view.View view); }
    public static void a(d0_2 owner, android.view.View view) {}
    public static void j(d0_2 owner) {}
}
