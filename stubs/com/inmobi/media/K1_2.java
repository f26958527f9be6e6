// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class K1_2 {
    public static void a(K1_2 owner, Ya_2 payload, int index) {}
    public static void d(K1_2 owner) {}
    public static void f(K1_2 owner) {}
    public static void g(K1_2 owner) {}
}
