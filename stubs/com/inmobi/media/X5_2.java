// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class X5_2 {
    public static void b(X5_2 owner, String value) {}
    public static void a(X5_2 owner) {}
    public static void a(X5_2 owner, boolean flag, String payload) {}
    public static void b(X5_2 owner, boolean flag, String payload) {}
    public static void a(X5_2 owner, String first, String second) {}
    public static void b(X5_2 owner, String first, String second) {}
}
