// Stands in for the InMobi SDK internal a7.
package com.inmobi.media;

public class a7 {
    public static void a(a7 owner) {}
}
