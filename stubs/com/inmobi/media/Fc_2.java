// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class Fc_2 {
    public static void b() {}
}
