// Stands in for an AppLovin SDK internal (the debugger's activity-callback holder); only the nested callback type is used.
package com.applovin.impl;

import android.app.Activity;

public final class d_2 {
    public interface b_2 {
        void a(Activity activity);
    }
}
