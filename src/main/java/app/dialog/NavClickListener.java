/*
 * Shared click listener whose action code picks one of four behaviours: closing the details
 * dialog, moving the navigation pager, gating file recovery on ads or pro status, or opening the
 * upgrade page from settings. The target is cast to the activity or dialog that its action
 * expects.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.viewpager2.widget.ViewPager2;

import prefs.AppPrefs;
import app.purchase.billing.ExhaustedAction;
import app.remoteconfig.EventFilterConfig;
import kotlin.Lazy;

import file.recovery.feature.navigation.NavigationActivity;
import file.recovery.feature.purchase.activity.ProUpgradeActivity;
import file.recovery.feature.scan.activity.RecentFileActivity;
import file.recovery.feature.setting.SettingActivity;

public final class NavClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public NavClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (action) {
            case 0:
                DetailsDialogFragment dialog = (DetailsDialogFragment)target;

                dialog.dismissAllowingStateLoss();
                break;
            case 1:
                NavigationActivity activity = (NavigationActivity)target;

                ViewPager2 viewPager = activity.viewPager;
                if (viewPager != null) {
                    // Index 1 is the pager's second page, and nothing happens while viewPager is
                    // still null.
                    viewPager.setCurrentItem(1);
                    return;
                }
                break;
            case 2: {
                int unusedFlag = RecentFileActivity.unusedFlag;
                Lazy prefsLazy = AppPrefs.prefsLazy;
                // Test mode reads a separate test_-prefixed remote key, and true is passed to
                // parseBoolean as the fallback.
                String key = AppPrefs.isTestMode() ? "test_app_AdMonetizationEnable" : "app_AdMonetizationEnable";
                EventFilterConfig config = EventFilterConfig.getInstance();
                boolean monetizationEnabled = config.parseBoolean(config.getKey(key), true);
                RecentFileActivity activity1 = (RecentFileActivity)target;

                // Recovery runs at once when monetization is enabled or the user is pro; otherwise
                // the user goes to the upgrade page with scene FileRecover.
                if (monetizationEnabled) {
                    activity1.onRecoverClick();
                } else if (AppPrefs.isProUser()) {
                    activity1.onRecoverClick();
                } else {
                    // The follow-up action is stored before the launch, so it is already set when
                    // the launched screen returns, and it stays stored even if permissionLauncher
                    // is null and nothing opens.
                    activity1.onAdShown = new ExhaustedAction(activity1, 1);

                    Intent intent = new Intent(activity1, ProUpgradeActivity.class);
                    intent.putExtra("scene", "FileRecover");
                    ActivityResultLauncher<Intent> launcher = activity1.permissionLauncher;
                    if (launcher != null) {
                        launcher.launch(intent);
                    }
                }
                break;
            }

            // Any action other than 0, 1 or 2 lands here. The upgrade page opens only for pro
            // users, and for everyone else this click does nothing.
            default: {
                int defaultZero = SettingActivity.DEFAULT_ZERO;
                Lazy prefsLazy = AppPrefs.prefsLazy;
                if (AppPrefs.isProUser()) {

                    SettingActivity activity2 = (SettingActivity)target;

                    Intent intent = new Intent(activity2, ProUpgradeActivity.class);
                    intent.putExtra("scene", "TitleBar");
                    ActivityResultLauncher<Intent> launcher = activity2.activityLauncher;
                    if (launcher == null) {
                        return;
                    }
                    launcher.launch(intent);
                }
                break;
            }
        }
    }
}
