// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class dd {
    public static void a(dd owner) {}
}
