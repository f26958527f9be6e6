// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class K2_2 {
    public static void a() {}
}
