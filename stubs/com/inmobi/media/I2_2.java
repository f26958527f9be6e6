// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class I2_2 {
    public static void a(java.util.ArrayList items) {}
}
