// Stand-in for BidMachine's Logger.
package io.bidmachine.core;

import android.util.Log;

public final class Logger {
    public static void w(Throwable throwable) {
        Log.w("BidMachine", throwable);
    }
}
