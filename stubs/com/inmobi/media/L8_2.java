// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class L8_2 {
    public static void a(L8_2 owner) {}
    public static void b(L8_2 target) {}
}
