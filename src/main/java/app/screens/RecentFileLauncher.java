/*
 * Opens the recent-files screen from the main activity: invoke() builds an explicit Intent for
 * RecentFileActivity and starts it through the activity's mainLauncher, so any result reaches that
 * launcher's callback.
 */
package app.screens;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import file.recovery.feature.main.activity.MainActivity;
import file.recovery.feature.scan.activity.RecentFileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecentFileLauncher implements Function0 {
    public final MainActivity activity;

    public RecentFileLauncher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        int initMarker = MainActivity.INIT_MARKER;
        Intent intent = new Intent(mainActivity, RecentFileActivity.class);
        ActivityResultLauncher<Intent> launcher = mainActivity.mainLauncher;
        // With no launcher set, nothing starts and Unit is still returned.
        if (launcher != null) {
            launcher.launch(intent);
        }
        return Unit.INSTANCE;
    }
}
