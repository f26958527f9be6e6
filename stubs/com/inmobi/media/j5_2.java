// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class j5_2 {
    public static void c() {}
}
