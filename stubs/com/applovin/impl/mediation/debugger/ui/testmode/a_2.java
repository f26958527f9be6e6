// Stand-in for AppLovin's mediation debugger test-mode screen (an SDK-internal class): its click entry only.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public class a_2 {
    /** The debugger screen's click on one of its views; the stand-in screen has nothing to toggle. */
    public static void c(a_2 screen, View view) {
    }

    /** A second of the screen's clicks; nothing to toggle either. */
    public static void d(a_2 screen, View view) {
    }

    /** Another of the screen's clicks; nothing to toggle either. */
    public static void b(a_2 screen, View view) {
    }
}
