// Stands in for the InMobi SDK's full-screen ad activity.
package com.inmobi.ads.rendering;

import android.app.Activity;

public class InMobiAdActivity extends Activity {
}
