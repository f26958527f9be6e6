// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class Q7_2 {
    public static void a(Object value, Q7_2 owner) {}
}
