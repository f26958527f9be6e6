// Stands in for the InMobi SDK internal l6.
package com.inmobi.media;

public class l6_2 {
    public static void a(java.util.LinkedHashMap<?, ?> map, h6_2 value) {}
}
