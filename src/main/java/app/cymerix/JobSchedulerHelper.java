/*
 * Thin wrappers around JobInfo.Builder; the content-trigger delay is passed through unchanged.
 */
package app.cymerix;

import android.app.job.JobInfo;

public final class JobSchedulerHelper {

    public static void prepare() {
    }

    public static void setContentUpdateDelay(JobInfo.Builder builder, long delayMillis) {
        builder.setTriggerContentUpdateDelay(delayMillis);
    }
}
