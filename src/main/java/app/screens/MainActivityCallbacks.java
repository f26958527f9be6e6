/*
 * Reacts to the main screen's result callback and to taps on its recent-lost-file list. A tap on a
 * RecoveryFileInfo item is converted to a RecoveryFile, and a preview action is chosen by subtype:
 * pictures, videos, or audio, documents and archives. Pro users run that action at once. For other
 * users a remote flag is checked, and when it is on, the action is passed to the interstitial
 * helper instead of being run here. Results returned to the activity only start the exit-ad
 * coroutine.
 */
package app.screens;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import app.bidding.InstallSourceReporter;
import app.dialog.FileNavigationAction;
import app.remoteconfig.EventFilterConfig;
import ads.InterstitialAdHelper;
import analytics.AnalyticsTracker;
import ads2.ClickListenerAdapter;
import kotlin.Lazy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import file.recovery.feature.main.activity.ExitAdCoroutineKt;
import prefs.AppPrefs;

import com.recovery.core.bean.RecoveryFileInfo;

import file.recovery.data.bean.Audio;
import file.recovery.data.bean.Document;
import file.recovery.data.bean.Picture;
import file.recovery.data.bean.RecoveryFile;
import file.recovery.data.bean.Video;
import file.recovery.data.bean.Zip;
import file.recovery.feature.main.activity.MainActivity;

public final class MainActivityCallbacks implements OnItemClickListener, ActivityResultCallback {
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The returned ActivityResult is cast but never read, so every result, whatever its code,
        // leads to the same exit-ad call.
        ActivityResult activityResult = (ActivityResult) obj;
        int i = MainActivity.INIT_TOKEN;
        MainActivity mainActivity = this.activity;
        ExitAdCoroutineKt.exitAdCoroutine(mainActivity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MainActivity mainActivity = this.activity;
        int i = MainActivity.INIT_TOKEN;
        Object file = adapter.getData().get(position);
        if (file instanceof RecoveryFileInfo) {
            // The preview_file event is recorded before the subtype checks, so it is sent even
            // when the file matches none of the branches below.
            InstallSourceReporter.trackEventWithParam("entrance", "RecentLostFile", AnalyticsTracker.getInstance(), "preview_file");
            RecoveryFile recoveryFile = ((RecoveryFileInfo) file).toRecoveryFile();
            mainActivity.getClass();
            // Each preview is opened behind an interstitial when ad monetization is enabled remotely
            if (recoveryFile instanceof Picture) {
                PreviewLauncher previewLauncher = new PreviewLauncher(mainActivity, (Picture) recoveryFile, 0);
                Lazy lazy = AppPrefs.lazyStore;
                // Pro users skip the remote-config lookup and open the preview directly.
                if (!AppPrefs.isProUser()) {
                    // Test mode reads the test_-prefixed key. The flag defaults to true, so a
                    // missing key still routes non-pro users through the interstitial.
                    String str = AppPrefs.isTestMode() ? "test_app_AdMonetizationEnable" : "app_AdMonetizationEnable";
                    EventFilterConfig eventFilterConfig = EventFilterConfig.getInstance();
                    if (eventFilterConfig.parseBoolean(eventFilterConfig.getKey(str), true)) {
                        // The action goes to the helper wrapped in a ClickListenerAdapter, and the
                        // return that follows keeps it from also running directly below.
                        InterstitialAdHelper.tryShowInterstitial(mainActivity, "I_OpenFile", new ClickListenerAdapter(previewLauncher));
                        return;
                    }
                }
                previewLauncher.invoke();
                return;
            }
            if (recoveryFile instanceof Video) {
                OpenPreviewAction openPreviewAction = new OpenPreviewAction(mainActivity, (Video) recoveryFile, 0);
                Lazy lazy2 = AppPrefs.lazyStore;
                if (!AppPrefs.isProUser()) {
                    String str2 = AppPrefs.isTestMode() ? "test_app_AdMonetizationEnable" : "app_AdMonetizationEnable";
                    EventFilterConfig eventFilterConfig2 = EventFilterConfig.getInstance();
                    if (eventFilterConfig2.parseBoolean(eventFilterConfig2.getKey(str2), true)) {
                        InterstitialAdHelper.tryShowInterstitial(mainActivity, "I_OpenFile", new ClickListenerAdapter(openPreviewAction));
                        return;
                    }
                }
                openPreviewAction.invoke();
                return;
            }
            // Audio, documents and archives share one navigation action built with kind 1; a
            // RecoveryFile of any other subtype opens nothing.
            if ((recoveryFile instanceof Audio) || (recoveryFile instanceof Document) || (recoveryFile instanceof Zip)) {
                FileNavigationAction fileNavigationAction = new FileNavigationAction(1, mainActivity, recoveryFile);
                Lazy lazy3 = AppPrefs.lazyStore;
                if (!AppPrefs.isProUser()) {
                    String str3 = AppPrefs.isTestMode() ? "test_app_AdMonetizationEnable" : "app_AdMonetizationEnable";
                    EventFilterConfig eventFilterConfig3 = EventFilterConfig.getInstance();
                    if (eventFilterConfig3.parseBoolean(eventFilterConfig3.getKey(str3), true)) {
                        InterstitialAdHelper.tryShowInterstitial(mainActivity, "I_OpenFile", new ClickListenerAdapter(fileNavigationAction));
                        return;
                    }
                }
                fileNavigationAction.invoke();
            }
        }
    }
}
