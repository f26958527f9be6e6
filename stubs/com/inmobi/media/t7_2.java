// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class t7_2 {
    public static void b(t7_2 owner) {}
    public static void a(t7_2 owner) {}
}
