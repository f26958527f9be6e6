// Stands in for an InMobi SDK internal class.
package com.inmobi.media;

public class e1_2 {
    public static void a(d1_2 owner, Object value) {}
}
