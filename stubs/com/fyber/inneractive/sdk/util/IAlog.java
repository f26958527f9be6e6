// Stand-in for Fyber's IAlog.
package com.fyber.inneractive.sdk.util;

import android.util.Log;

public final class IAlog {
    public static void a(String format, Throwable throwable, Object[] args) {
        Log.w("Inneractive", String.format(format, args), throwable);
    }

    public static String a(Object object) {
        return object.getClass().getSimpleName() + ": ";
    }
}
