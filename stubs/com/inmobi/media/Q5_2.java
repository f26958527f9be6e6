// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class Q5_2 {
    public static void b(Q5_2 owner) {}
    public static void a(Q5_2 owner, E0_2 value) {}
    public static void c(Q5_2 owner) {}
    public static void a(Q5_2 owner, Ya_2 value, android.content.Context context) {}
}
