/*
 * Shows an ads debug screen with three parts: toggles that write boolean flags into the
 * "ad_config" shared preferences, action rows handed to one shared click listener, and an info
 * line reporting which ads are loaded. onResume rebuilds the list from the stored preferences and
 * the consent state, so values changed elsewhere appear when the screen comes back. onCreate
 * styles the status bar and title bar, fills the info line and starts a one-second timer that
 * posts work to the main thread. The ad objects held in fields are paused, resumed and destroyed
 * along with the activity, and the timer is cancelled on destroy.
 */
package com.velvotra.director;

import presenters.ActivityTheme;
import app.ui.ActionClickListener;
import app.consent.dispatch.ConsentHelper;

import ads.AdPolicy;
import ads.DebugItemClickListener;
import ads.DeferredTask;
import ads.model.AdFormat;
import provider.AdManager;
import provider.BenchAd;
import pangle.PangleAppOpenBenchAd;
import pangle.PangleInterstitialBenchAd;
import app.ads2.AppLovinMaxProvider;
import app.service.AndroidUtils;
import app.service.LocaleUtils;
import strings.StringBuilderHelper;
import logging.AppContext;
import app.analytics2.Logger2;
import ui.listitem.DetailItemView;
import ui.listitem.ItemList;
import ui.listitem.ListItemView;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvotra.core.AdsManager;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.UserMessagingPlatform;
import com.welvelix.common.ui.activity.ThemedBaseActivity;
import com.welvelix.common.ui.thinklist.ThinkList;
import com.welvelix.common.ui.thinklist.ToggleItemView;
import com.welvelix.common.ui.view.TitleBar;

import file.recovery.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class AdsDebugActivity extends ThemedBaseActivity<ActivityTheme> {
    public static final Logger2 LOG = new Logger2("AdsDebugActivity");

    /**
     * Released in onDestroy when set; nothing in this class assigns it.
     */
    public AdsManager.NativeAdPresenter bannerAd;

    /**
     * Receives pause, resume and destroy from this activity's own lifecycle callbacks whenever it
     * is non-null.
     */
    public AdsManager.AdViewHandle nativeAdWrapper;

    /**
     * Destroyed in onDestroy when set.
     */
    public NativeAd nativeAd;

    /**
     * Created in onCreate and cancelled in onDestroy.
     */
    public Timer refreshTimer;

    /**
     * Routes toggle changes by the id held in the view's tag: ids 1, 2, 3, 4, 6 and 12 each write
     * one boolean preference, and any other id changes nothing.
     */
    public final ToggleItemView.ToggleStateListener toggleStateListener = new ToggleItemView.ToggleStateListener() {
        @Override
        public void onToggleStateChanged(View v, boolean isOn) {
            SharedPreferences prefs = getSharedPreferences("ad_config", Context.MODE_PRIVATE);
            if (prefs == null) {
                return;
            }

            // The cast unboxes the tag, so the tag must be an Integer; a null tag would throw a
            // NullPointerException.
            final int itemId = (int) v.getTag();
            if (itemId == 1) {
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background, so buildDebugList sees the new value immediately.
                prefs.edit().putBoolean("is_ads_enabled", isOn).apply();
                return;
            }

            if (itemId == 2) {
                prefs.edit().putBoolean("is_test_ads_enabled", isOn).apply();
                return;
            }

            if (itemId == 3) {
                prefs.edit().putBoolean("is_always_show_ads_enabled", isOn).apply();
                return;
            }

            if (itemId == 4) {
                prefs.edit().putBoolean("is_show_toast_ad_info_enabled", isOn).apply();
                return;
            }

            if (itemId == 6) {
                prefs.edit().putBoolean("is_ad_log_enabled", isOn).apply();
                return;
            }

            if (itemId == 12) {
                prefs.edit().putBoolean("is_all_scene_enabled", isOn).apply();
            }
        }
    };
    /**
     * Receives this activity and is attached to every action row that buildDebugList creates.
     */
    public final DebugItemClickListener itemClickListener = new DebugItemClickListener(this);

    /**
     * Keeps only the registered providers whose type is Interstitial and whose isAvailable is
     * true, then returns the first of these that is an instance of adClass, or null if none is.
     * The format filter stays Interstitial whatever adClass is passed.
     */
    public static BenchAd findBenchAd(Class<? extends BenchAd> adClass) {
        AdFormat adFormat = AdFormat.Interstitial;
        ArrayList<BenchAd> adList = new ArrayList<>();
        for (BenchAd benchAd : AdManager.getInstance().providers) {
            if (adFormat == benchAd.getType() && benchAd.isAvailable()) {
                adList.add(benchAd);
            }
        }
        for (BenchAd benchAd : adList) {
            if (adClass.isInstance(benchAd)) {
                return benchAd;
            }
        }
        return null;
    }

    /**
     * Rebuilds the whole list on each call, always in the same order. Rows 1 to 4, 6 and 12 are
     * toggles, and row 13 is a plain detail row with no click listener. Every other row shares
     * itemClickListener.
     */
    public final void buildDebugList() {
        ArrayList<ListItemView> itemViewList = new ArrayList<>();

        // Any provider other than AppLovinMaxProvider is labelled Admob, and the same label also
        // prefixes the name of the Ad Debug row.
        final boolean isAppLovinMax = AdsManager.getInstance().provider instanceof AppLovinMaxProvider;
        final String mediation = isAppLovinMax ? "Max" : "Admob";

        {
            // Mediation
            DetailItemView itemView = new DetailItemView(this, 13, "Mediation");
            itemView.setValue(mediation);
            itemView.setComment("Core Version: 10600, Director Version: 2");
            itemViewList.add(itemView);
        }

        {
            // Ads Enabled
            SharedPreferences prefs = getSharedPreferences("ad_config", Context.MODE_PRIVATE);
            ToggleItemView itemView = new ToggleItemView(this, 1, "Enable Ads",
                    prefs == null || prefs.getBoolean("is_ads_enabled", true));
            itemView.setToggleButtonClickListener(toggleStateListener);
            itemViewList.add(itemView);
        }

        {
            // Test Ads
            SharedPreferences prefs = getSharedPreferences("ad_config", Context.MODE_PRIVATE);
            ToggleItemView itemView = new ToggleItemView(this, 2, "Use Test Ads",
                    prefs != null && prefs.getBoolean("is_test_ads_enabled", false));
            itemView.setToggleButtonClickListener(toggleStateListener);
            itemViewList.add(itemView);
        }

        {
            // All Scenes
            SharedPreferences prefs = getSharedPreferences("ad_config", Context.MODE_PRIVATE);
            ToggleItemView itemView = new ToggleItemView(this, 12, "Enable All Scenes",
                    prefs != null && prefs.getBoolean("is_all_scene_enabled", false));
            itemView.setToggleButtonClickListener(toggleStateListener);
            itemViewList.add(itemView);
        }

        {
            // Always Show Ads
            SharedPreferences prefs = getSharedPreferences("ad_config", Context.MODE_PRIVATE);
            ToggleItemView itemView = new ToggleItemView(this, 3, "Always Show Ads",
                    prefs != null && prefs.getBoolean("is_always_show_ads_enabled", false));
            itemView.setToggleButtonClickListener(toggleStateListener);
            itemViewList.add(itemView);
        }

        {
            // Ad Info
            SharedPreferences prefs = getSharedPreferences("ad_config", Context.MODE_PRIVATE);
            ToggleItemView itemView = new ToggleItemView(this, 4, "Toast Info when Ad Shown",
                    prefs != null && prefs.getBoolean("is_show_toast_ad_info_enabled", false));
            itemView.setToggleButtonClickListener(toggleStateListener);
            itemViewList.add(itemView);
        }

        {
            // Show Ad Log
            SharedPreferences prefs = getSharedPreferences("ad_config", Context.MODE_PRIVATE);
            ToggleItemView itemView = new ToggleItemView(this, 6, "Ad Log",
                    prefs != null && prefs.getBoolean("is_ad_log_enabled", false));
            itemView.setToggleButtonClickListener(toggleStateListener);
            itemViewList.add(itemView);
        }

        {
            // Ad Debug
            ListItemView itemView = new DetailItemView(this, 5, mediation + " Ad Debug");
            itemView.setThinkItemClickListener(itemClickListener);
            itemViewList.add(itemView);
        }

        {
            // Update UMP and Show Form if Needed
            ListItemView itemView = new DetailItemView(this, 15, "Update UMP and Show Form if Needed");
            // The consent status is read once, when the list is built, so it changes only when
            // buildDebugList runs again: on resume or after a UMP update completes.
            itemView.setComment(ConsentHelper.getConsentStatus(UserMessagingPlatform.getConsentInformation(this)));
            itemView.setThinkItemClickListener(itemClickListener);
            itemViewList.add(itemView);
        }

        {
            // Show UMP form again
            ListItemView itemView = new DetailItemView(this, 16, "Show UMP form again");
            itemView.setThinkItemClickListener(itemClickListener);
            itemViewList.add(itemView);
        }

        {
            // Reset UMP
            ListItemView itemView = new DetailItemView(this, 17, "Reset UMP");
            itemView.setThinkItemClickListener(itemClickListener);
            itemViewList.add(itemView);
        }

        {
            // UMP TC String
            ListItemView itemView = new DetailItemView(this, 18, "UMP TC String");
            // Like the consent status, the TC string is read once per list build and is not
            // refreshed while the screen stays open.
            itemView.setComment(ConsentHelper.getTcString(this));
            itemView.setThinkItemClickListener(itemClickListener);
            itemViewList.add(itemView);
        }

        {
            // Show Banner Ad
            ListItemView itemView = new DetailItemView(this, 7, "Show Banner Ad");
            itemView.setThinkItemClickListener(itemClickListener);
            itemViewList.add(itemView);
        }

        {
            // Show Native Ad
            ListItemView itemView = new DetailItemView(this, 8, "Show Native Ad");
            itemView.setThinkItemClickListener(itemClickListener);
            itemViewList.add(itemView);
        }

        {
            // Show Admob Native Ad
            ListItemView itemView = new DetailItemView(this, 14, "Show Admob Native Ad");
            itemView.setThinkItemClickListener(itemClickListener);
            itemViewList.add(itemView);
        }

        {
            // Show Interstitial Ad
            ListItemView itemView = new DetailItemView(this, 9, "Show Interstitial Ad");
            itemView.setThinkItemClickListener(itemClickListener);
            itemViewList.add(itemView);
        }

        {
            // Show Native Interstitial Ad
            ListItemView itemView = new DetailItemView(this, 19, "Show Native Interstitial Ad");
            itemView.setThinkItemClickListener(itemClickListener);
            itemViewList.add(itemView);
        }

        {
            // Show Native AppOpen Ad
            ListItemView itemView = new DetailItemView(this, 20, "Show Native AppOpen Ad");
            itemView.setThinkItemClickListener(itemClickListener);
            itemViewList.add(itemView);
        }

        {
            // Show Pangle Interstitial Ad
            ListItemView itemView = new DetailItemView(this, 21, "Show Pangle Interstitial Ad");
            itemView.setThinkItemClickListener(itemClickListener);
            itemViewList.add(itemView);
        }

        {
            // Show Pangle AppOpen Ad
            ListItemView itemView = new DetailItemView(this, 22, "Show Pangle AppOpen Ad");
            itemView.setThinkItemClickListener(itemClickListener);
            itemViewList.add(itemView);
        }

        {
            // Show Rewarded Ad
            ListItemView itemView = new DetailItemView(this, 10, "Show Rewarded Ad");
            itemView.setThinkItemClickListener(itemClickListener);
            itemViewList.add(itemView);
        }

        {
            // Clear
            ListItemView itemView = new DetailItemView(this, 11, "Clear Ad View");
            itemView.setThinkItemClickListener(itemClickListener);
            itemViewList.add(itemView);
        }

        ThinkList thinkList = findViewById(R.id.tl);
        ItemList adapter = new ItemList();
        // A fresh adapter is created with the new items on each build, so the old list is
        // replaced, not merged.
        adapter.items = itemViewList;
        thinkList.setAdapter(adapter);
    }

    /**
     * Builds one line from the readiness of the native, interstitial and rewarded ads, whether the
     * two Pangle bench ads were found, and the current time. A null loader is reported as false,
     * so the line starts like "Native Ad: true, Interstitial Ad: false, ".
     */
    public final void refreshInfoText() {
        TextView infoText = findViewById(R.id.tv_info_text);
        String infoStr = "Native Ad: " + AdsManager.getInstance().isNativeAdReady() + ", ";
        AdsManager.AdLoadState interstitialState = AdsManager.getInstance().interstitialAdLoader;
        infoStr = StringBuilderHelper.appendLabel(infoStr, "Interstitial Ad: ").append(interstitialState != null && interstitialState.isAdReady()).append(", ").toString();
        AdsManager.AdLoadState rewardedState = AdsManager.getInstance().rewardedAdLoader;
        infoStr = StringBuilderHelper.appendLabel(infoStr, "Rewarded Ad: ").append(rewardedState != null && rewardedState.isAdReady()).append(", ").toString();

        // true only means findBenchAd found an available Interstitial-type provider of this class,
        // not that an ad is loaded.
        BenchAd pangleInterstitialBenchAd = findBenchAd(PangleInterstitialBenchAd.class);
        infoStr = StringBuilderHelper.appendLabel(infoStr, "Pangle Interstitial Bench Ad: ").append(pangleInterstitialBenchAd != null).append(", ").toString();

        BenchAd pangleAppOpenBenchAd = findBenchAd(PangleAppOpenBenchAd.class);
        infoStr = StringBuilderHelper.appendLabel(infoStr, "Pangle AppOpen Bench Ad: ").append(pangleAppOpenBenchAd != null).append(", ").toString();

        // The time uses the app's current locale, with year, month and day run together, then a
        // 24-hour time with seconds.
        infoStr = StringBuilderHelper.appendLabel(infoStr, "Refresh Time: ")
                .append(new SimpleDateFormat("yyyyMMdd HH:mm:ss", LocaleUtils.getCurrentLocale()).format(new Date()))
                .toString();
        infoText.setText(infoStr);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 状态栏
        Window window = getWindow();
        int statusBarColor = getColor(R.color.td_default_background_color);
        // The translucent-status flag has to be cleared, or the status bar color set on the next
        // line would have no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(statusBarColor);
        Window decorWindow = getWindow();
        boolean isDarkMode = AndroidUtils.isDarkMode(this);
        View decorView = decorWindow.getDecorView();
        // In light mode the light-status-bar bit is added so the status icons draw dark on the
        // light background; in dark mode the bit is removed. The OR and the AND-NOT leave all
        // other visibility bits unchanged.
        decorView.setSystemUiVisibility(!isDarkMode
                ? decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_ads_debug);

        // Title
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.getConfigure();
        titleBar.titleInfo.text = "Ads Debug";
        int textColor = getColor(R.color.td_primary_text_color);
        titleBar.titleTextColor = textColor;
        titleBar.buttonColor = getColor(R.color.td_primary_text_color);
        titleBar.backgroundColor = titleBar.getContext().getColor(R.color.td_default_background_color);
        titleBar.leftButton = new TitleBar.ButtonInfo(new TitleBar.IconInfo(), new ActionClickListener(this, 1));
        titleBar.update();

        // Fills the info line once right away, because the timer's first tick comes only after
        // 1000 ms.
        refreshInfoText();
        refreshTimer = new Timer();
        // Timer tasks run on the timer's own background thread, so each tick posts a DeferredTask
        // to the main thread. Ticks start after 1000 ms and repeat every 1000 ms until the timer
        // is cancelled.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                AppContext.postToMainThread(new DeferredTask(AdsDebugActivity.this, 0));
            }
        }, 1000, 1000);

        // Runs the ad policy's UMP handling once each time the activity is created, after the list
        // and the timer have been set up.
        AdPolicy.handleUmp(this, null);
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        // Cancelling stops further ticks from posting tasks for this activity; a task that has
        // already been posted can still run on the main thread.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }

        if (nativeAdWrapper != null) {
            nativeAdWrapper.destroy();
        }

        if (nativeAd != null) {
            nativeAd.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (nativeAdWrapper != null) {
            nativeAdWrapper.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilding on every resume makes the toggles and the UMP rows show the current stored
        // values and consent state.
        buildDebugList();

        if (nativeAdWrapper != null) {
            nativeAdWrapper.resume();
        }
    }

}
