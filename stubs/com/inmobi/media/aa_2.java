// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class aa_2 {
    public static void a(android.content.Context context) {}
}
