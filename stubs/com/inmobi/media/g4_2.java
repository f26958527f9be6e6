// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class g4_2 {
    public static void a(g4_2 owner, Object value, boolean flag) {}
}
