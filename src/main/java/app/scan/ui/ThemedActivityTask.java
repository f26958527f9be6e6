/*
 * Starts a coroutine for the activity picked by mode. Mode 0 runs RecentFileTaskCoroutine in
 * RecentFileActivity's lifecycle scope once it is at least CREATED. Any other mode runs
 * SplashActivity's AutoPurchaseCheckAction in that activity's scope. The cast in each branch
 * requires the matching activity class.
 */
package app.scan.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import com.welvelix.common.ui.activity.ThemedBaseActivity;

import file.recovery.feature.scan.activity.RecentFileActivity;
import file.recovery.feature.splash.SplashActivity;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * 在页面的生命周期作用域中启动协程
 */
public final class ThemedActivityTask implements Function0<Object> {
    public final ThemedBaseActivity activity;

    public final int mode;

    public ThemedActivityTask(ThemedBaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ThemedBaseActivity activity = this.activity;
        switch (mode) {
            case 0: {
                RecentFileActivity recentActivity = (RecentFileActivity) activity;
                LifecycleOwnerKt.getLifecycleScope(recentActivity).launchWhenCreated(new RecentFileTaskCoroutine(recentActivity, null));
                break;
            }
            default: {
                SplashActivity splashActivity = (SplashActivity) activity;
                // Unlike launchWhenCreated, launch with an empty context and DEFAULT start
                // schedules the block at once, with no wait for a lifecycle state.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splashActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SplashActivity.AutoPurchaseCheckAction(splashActivity, null));
            }
        }
        return Unit.INSTANCE;
    }
}
