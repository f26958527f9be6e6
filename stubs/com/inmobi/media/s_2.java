// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class s_2 {
    public static void d(f5_2 owner, Ka_2 value) {}
    public static void d() {}
    public static void e() {}
}
