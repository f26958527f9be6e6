/*
 * Turns an activity result into a reload of RecentFileActivity by starting one of two coroutines
 * in its lifecycle scope. The mode passed at construction picks the coroutine.
 */
package app.scan.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import file.recovery.feature.scan.activity.RecentFileActivity;

/**
 * 页面返回结果回调
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final RecentFileActivity activity;

    public final int mode;

    public ActivityResultHandler(RecentFileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        RecentFileActivity activity = this.activity;
        ActivityResult result = obj;
        // Mode 0 ignores any result code other than OK. Every other mode runs its coroutine
        // whatever the result code is.
        switch (mode) {
            case 0:
                // 仅在返回 RESULT_OK (-1) 时处理
                if (result.getResultCode() == -1) {
                    // launchWhenCreated holds the block back until the activity's lifecycle is at
                    // least CREATED, so a result that arrives early still runs once the activity
                    // has been created.
                    LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new RecentFileActivity.ReloadAfterAdDismissed(activity, null));
                }
                break;
            default:
                LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new RecentFileActivity.ReloadAfterAdReward(activity, null));
        }
    }
}
