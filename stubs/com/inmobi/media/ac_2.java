// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class ac_2 {
    public static void a(android.content.Intent intent, android.content.Context context) {}
}
