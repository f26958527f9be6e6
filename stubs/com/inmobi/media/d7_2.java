// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class d7_2 {
    public static void a(d7_2 owner, f7_2 target, boolean flag) {}
}
