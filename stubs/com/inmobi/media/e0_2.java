// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class e0_2 {
    public static void b(d_2 owner) {}
    public static void a(c_2 owner) {}
}
