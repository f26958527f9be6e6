// Stands in for the Vungle SDK class MRAIDAdWidget.
package com.vungle.ads.internal.ui.view;

public class MRAIDAdWidget {
    public static boolean a(MRAIDAdWidget widget, android.view.View view, android.view.MotionEvent event) { return false; }
}
