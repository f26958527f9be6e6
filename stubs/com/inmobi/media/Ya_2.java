// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class Ya_2 {
    public static void a(Ya_2 target, String value) {}
    public static void b(Ya_2 target) {}
}
