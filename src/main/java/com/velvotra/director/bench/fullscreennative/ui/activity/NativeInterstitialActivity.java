/*
 * Shows a native interstitial ad whose result callback is looked up in CacheManager.entries under
 * the intent's data_repo_callback_id. The entry is removed when read and put back in
 * onSaveInstanceState, so a recreated instance can find it again. Back presses only finish the
 * activity after canClose becomes true, which ButtonCountDownTimer sets through the
 * InterstitialCloseListener when the countdown ends. onShown fires once per fresh start, onFailed
 * fires when no ad is ready, and onDismiss fires on a final destroy after an ad was presented.
 */
package com.velvotra.director.bench.fullscreennative.ui.activity;

import app.listener.TaggedDispatcher;
import app.service.AndroidUtils;
import app.service.CacheManager;

import interstitial.InterstitialCloseListener;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;

import com.velvotra.core.AdsManager;
import file.recovery.R;
import com.velvotra.director.bench.fullscreennative.ui.view.CountDownProgressButton;
import com.welvelix.common.activity.ThinkActivity;

import java.util.HashMap;

import app.analytics2.Logger2;

/**
 * The activity is used to display native interstitial ad.
 */
public class NativeInterstitialActivity extends ThinkActivity {
    public static final Logger2 LOG = new Logger2("NativeInterstitialActivity");

    public String sceneId;
    public String dataRepoCallbackId;
    public NativeInterstitialActivity.Callback callback;
    public AdsManager.NativeAdPresenter adHandle;
    public ViewGroup adContainer;
    public CountDownProgressButton countDownButton;
    /**
     * Starts false and becomes true only when the countdown finishes; it gates the back press
     * handler.
     */
    public boolean canClose;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558432);

        // The status and navigation bars get the same colour, and the translucent flags are
        // cleared first so that these colours take effect.
        Window statusWindow = getWindow();
        int statusBarColor = getColor(2131099676);
        statusWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        statusWindow.setStatusBarColor(statusBarColor);

        Window navigationWindow = getWindow();
        int navigationBarColor = getColor(2131099676);
        boolean darkMode = AndroidUtils.isDarkMode(this);
        navigationWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        navigationWindow.setNavigationBarColor(navigationBarColor);
        // The light-navigation-bar flag exists from API 26, so older versions keep the default
        // icon style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int visibility = navigationWindow.getDecorView().getSystemUiVisibility();
            // Use the light navigation bar style unless in dark mode
            int newVisibility = !darkMode
                    ? visibility | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    : visibility & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            navigationWindow.getDecorView().setSystemUiVisibility(newVisibility);
        }

        adContainer = findViewById(R.id.fl_ad_container).findViewById(R.id.container);
        countDownButton = findViewById(R.id.cd_button);

        // The listener keeps a reference to this activity; ButtonCountDownTimer.onFinish uses it
        // to set canClose.
        countDownButton.setCallback(new InterstitialCloseListener(this));

        Intent intent = getIntent();
        sceneId = intent.getStringExtra("scene_id");
        dataRepoCallbackId = getIntent().getStringExtra("data_repo_callback_id");

        // Until the countdown finishes, back presses are consumed and do nothing.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (canClose) {
                    finish();
                }
            }
        });

        // Take the callback out of the cache, it is put back in onSaveInstanceState
        CacheManager cacheManager = CacheManager.getInstance();
        Object cachedCallback;
        // Without an id there is no callback, which leads to the early finish below.
        if (dataRepoCallbackId == null) {
            cachedCallback = null;
        } else {
            HashMap dataMap = cacheManager.entries;
            cachedCallback = dataMap.get(dataRepoCallbackId);
            // Removing the entry means it does not stay in the cache while the activity runs;
            // onSaveInstanceState puts it back.
            dataMap.remove(dataRepoCallbackId);
        }
        callback = (NativeInterstitialActivity.Callback) cachedCallback;
        // adHandle stays null on this path, so onDestroy reports nothing.
        if (callback == null) {
            // Finish directly
            finish();
            return;
        }

        if (AdsManager.getInstance().isNativeAdReady()) {
            // A non-null adHandle marks that an ad was presented, and onDestroy relies on that to
            // decide whether to report a dismiss.
            adHandle = AdsManager.getInstance().createNativeAdPresenter(new TaggedDispatcher(this, 2));

            // A recreated activity (rotation) shows the same ad again: shown was reported once.
            if (savedInstanceState == null) {
                callback.onShown();
            }
        } else {
            LOG.info("Native ad is not ready, finish directly");
            // adHandle is still null here, so the destroy that follows does not also send
            // onDismiss.
            finish();

            callback.onFailed();
        }
    }

    @Override
    public final void onDestroy() {
        // onDismiss only fires when an ad was actually shown, so a failed or callback-less start
        // never reports a dismiss.
        // Nor does a destroy for recreation (rotation): the new instance goes on showing.
        if (adHandle != null) {
            adHandle.destroy();
            adHandle = null;

            if (!isChangingConfigurations()) {
                callback.onDismiss();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The same key is used as in onCreate, so the next onCreate removes this entry again.
        CacheManager.getInstance().entries.put(dataRepoCallbackId, callback);
        super.onSaveInstanceState(outState);
    }

    public interface Callback {
        void onShown();

        void onFailed();

        void onDismiss();
    }
}
