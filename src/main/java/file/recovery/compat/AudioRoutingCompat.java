/*
 * Static helpers that cast an object to the audio routing listener type and wrap two source types
 * in spliterators.
 */
package file.recovery.compat;

import android.media.AudioRouting;

import com.google.android.gms.internal.ads.zzfya;
import com.google.android.gms.internal.consent_sdk.zzdb;

import java.util.Spliterator;
import java.util.Spliterators;

public final class AudioRoutingCompat {
    public static AudioRouting.OnRoutingChangedListener toRoutingListener(Object value) {
        // Throws ClassCastException if value is not a listener; null passes through unchanged.
        return (AudioRouting.OnRoutingChangedListener) value;
    }

    public static Spliterator spliteratorOf(zzfya source) {
        // 1296 is passed through as the characteristics bits; both spliterator helpers use this
        // same value.
        return Spliterators.spliterator(source, 1296);
    }

    public static Spliterator spliteratorOfConsent(zzdb source) {
        return Spliterators.spliterator(source, 1296);
    }

    public static void noOp() {}
}
