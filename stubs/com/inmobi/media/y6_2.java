// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class y6_2 {
    public static void a(com.google.android.gms.common.ConnectionResult result) {}
}
