// Stands in for the InMobi SDK class Tc.
package com.inmobi.media;

public class Tc {
    public static void b(android.content.Context context) {}
    public static void d(android.content.Context context) {}
}
