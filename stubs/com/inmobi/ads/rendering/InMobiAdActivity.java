// Stands in for the InMobi SDK's full-screen ad activity.
package com.inmobi.ads.rendering;

import android.app.Activity;

public class InMobiAdActivity extends Activity {
    public static boolean a(InMobiAdActivity activity, android.view.View view, android.view.MotionEvent event) { return false; }
}
