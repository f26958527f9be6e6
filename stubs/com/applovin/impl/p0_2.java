// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class p0_2 {
    public static void d(p0_2 owner, c_2 callback, b_2 payload) {}
    public interface c_2 { void a(b_2 payload); }
    public static class b_2 {}
}
