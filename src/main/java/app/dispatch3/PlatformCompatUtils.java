/*
 * Thin wrappers over platform calls: one builds a spliterator over a zzac collection, one reads an
 * AudioRouting's routed device, and one builds a job content-URI trigger.
 */
package app.dispatch3;

import android.app.job.JobInfo;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.net.Uri;

import com.google.android.gms.internal.common.zzac;

import java.util.Spliterator;
import java.util.Spliterators;

public final class PlatformCompatUtils {

    public static Spliterator toSpliterator(zzac list) {
        // Declares the elements non-null, ordered and immutable; Spliterators adds SIZED and
        // SUBSIZED from the collection's size.
        return Spliterators.spliterator(list, Spliterator.NONNULL
                | Spliterator.ORDERED | Spliterator.IMMUTABLE);
    }

    public static AudioDeviceInfo getRoutedDevice(AudioRouting audioRouting) {
        return audioRouting.getRoutedDevice();
    }

    public static JobInfo.TriggerContentUri createContentTrigger(Uri uri, int flags) {
      return new JobInfo.TriggerContentUri(uri, flags);
    }
}
