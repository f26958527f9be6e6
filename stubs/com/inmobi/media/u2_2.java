// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class u2_2 {
    public static void a() {}
    public static void a(String text, boolean flag, f5_2 request, X1_2 callback) {}
    public static void a(i2_2 owner, f5_2 request) {}
}
