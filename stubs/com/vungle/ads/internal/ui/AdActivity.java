// Stands in for the Vungle SDK's ad activity: its insets listener passes the insets on unchanged.
package com.vungle.ads.internal.ui;

public class AdActivity {
    public static insets.InsetsWrapper a(android.view.View view, insets.InsetsWrapper insets) {
        return insets;
    }
}
