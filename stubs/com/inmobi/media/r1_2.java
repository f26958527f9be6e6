// Stands in for an InMobi SDK internal class.
package com.inmobi.media;

public class r1_2 {
    public static void b(k_2 target) {}
    public static void b(k_2 target, String value) {}
    public static void b(String value) {}
}
