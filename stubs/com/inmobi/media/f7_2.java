// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class f7_2 {
    public static boolean a(android.view.View view, android.view.MotionEvent event) { return false; }
}
