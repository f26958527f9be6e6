// Stand-in for an AppLovin SDK-internal view holder (an SDK-internal class): its click entry only.
package com.applovin.impl;

import android.view.View;

public class q_2 {
    /** The SDK's click on one of its views; the stand-in has nothing to act on. */
    public static void b(q_2 holder, View view) {
    }
}
