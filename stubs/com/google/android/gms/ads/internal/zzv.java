// Stands in for the GMA SDK's obfuscated internal registry: its wall clock.
package com.google.android.gms.ads.internal;

public final class zzv {
    public interface Clock {
        long currentTimeMillis();
    }

    public static Clock zzD() {
        return System::currentTimeMillis;
    }
}
