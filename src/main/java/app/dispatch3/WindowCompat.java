/*
 * Holds two unrelated setters: one marks a job as important while in the foreground, the other
 * writes a fixed cutout mode into window layout parameters.
 */
package app.dispatch3;

import android.app.job.JobInfo;
import android.view.WindowManager;

public final class WindowCompat {
    public static void markImportant(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }
    public static void useShortEdgesCutout(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}
