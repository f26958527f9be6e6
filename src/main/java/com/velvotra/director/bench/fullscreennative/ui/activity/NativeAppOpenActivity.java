package com.velvotra.director.bench.fullscreennative.ui.activity;

import ads.ActionRunnable;
import ads.CallbackAdapter;
import ads.admob.CallbackDispatcher;

import app.service.CacheManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.velvotra.core.AdsManager;
import file.recovery.R;
import com.velvotra.director.bench.fullscreennative.ui.view.NativeAppOpenTopBar;
import com.welvelix.common.activity.ThinkActivity;

import java.util.HashMap;

import app.analytics2.Logger2;

/**
 * The activity is used to display native app open ad.
 */
public class NativeAppOpenActivity extends ThinkActivity {
    public static final Logger2 LOG = new Logger2("NativeAppOpenActivity");

    public String sceneId;
    public String dataRepoCallbackId;
    public NativeAppOpenActivity.Callback callback;
    public AdsManager.NativeAdPresenter adHandle;
    public ViewGroup adContainer;
    public NativeAppOpenTopBar topBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Do not show enter animation of activity
        this.overridePendingTransition(0, 0);

        super.onCreate(savedInstanceState);

        setContentView(2131558431);

        adContainer = findViewById(R.id.fl_ad_container).findViewById(R.id.container);
        topBar = findViewById(R.id.top_bar);

        topBar.setCallback(new CallbackAdapter(this, 1));

        Intent intent = getIntent();
        sceneId = intent.getStringExtra("scene_id");
        dataRepoCallbackId = getIntent().getStringExtra("data_repo_callback_id");

        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(true));

        // Take the callback out of the cache, it is put back in onSaveInstanceState
        CacheManager cacheManager = CacheManager.getInstance();
        Object cachedCallback;
        // The callback is removed from the cache on read, so a second read gets null until
        // onSaveInstanceState puts it back.
        if (dataRepoCallbackId == null) {
            cachedCallback = null;
        } else {
            HashMap dataMap = cacheManager.entries;
            cachedCallback = dataMap.get(dataRepoCallbackId);
            dataMap.remove(dataRepoCallbackId);
        }
        callback = (NativeAppOpenActivity.Callback) cachedCallback;
        // Without a callback there is no one to report to, so the activity closes without showing
        // anything.
        if (callback == null) {
            // Finish directly
            finish();
            return;
        }

        if (AdsManager.getInstance().isNativeAdReady()) {
            adHandle = AdsManager.getInstance().createNativeAdPresenter(new CallbackDispatcher(this, 1));

            // Show the loading state of the top bar
            topBar.placeholderView.setVisibility(View.INVISIBLE);
            topBar.progressBar.setVisibility(View.VISIBLE);
            // Close stays disabled while loading; the delayed runnable on the top bar takes over
            // the loading state.
            topBar.closeEnabled = false;
            topBar.postDelayed(new ActionRunnable(topBar, 1), 5L);

            // A recreated activity (rotation) shows the same ad again: shown was reported once.
            if (savedInstanceState == null) {
                callback.onShown();
            }
        } else {
            LOG.info("Native ad is not ready, finish directly");
            finish();

            // onFailed is reported after finish, so the caller sees the failure once the activity
            // is already closing.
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
        // Put back so a recreated activity can take the same callback out of the cache again.
        CacheManager.getInstance().entries.put(dataRepoCallbackId, callback);
        super.onSaveInstanceState(outState);
    }

    public interface Callback {
        void onShown();

        void onFailed();

        void onDismiss();
    }
}
