// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class J0_2 {
    public static void b(Q0_2 owner) {}
    public static void a(Q0_2 owner) {}
}
