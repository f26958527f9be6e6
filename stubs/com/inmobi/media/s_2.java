// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class s_2 {
    public static void d() {}
    public static void e() {}
}
