// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class ic_2 {
    public static void c(String url, java.util.Map headers, mc_2 callback) {}
}
