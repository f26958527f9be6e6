/*
 * Receives a URL in the OriginalUrl extra, loads it in a hidden JavaScript-enabled web view and
 * meanwhile shows a dialog with a spinning view. The web view client checks each page start: a
 * Play Store or market details URL is sent out as an ACTION_VIEW intent, pinned to the Play Store
 * app when it is installed and JumpPlayStoreDefault allows, and the activity finishes. Any other
 * URL replaces the pending delayed task with a new 4-second one. A load error opens the original
 * URL externally instead. Dismissing the dialog finishes the activity, and finish cancels any
 * pending delayed task.
 */
package com.welvelix.common.ui.activity;

import file.recovery.R;

import dialogs.BaseDialogFragment;
import dialogs.ThinkDialog;
import logging.ExceptionReporter;
import app.analytics2.Logger2;
import androidx.core.content.PermissionChecker;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.Logger;
import app.bidding.MultiRoleAdapter;
import app.dispatch.MultiTaskRunnable;
import app.service.AndroidUtils;
import app.ui.ThinkWebView;
import app.ui.SslCancelWebViewClient;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads a URL in a hidden web view and opens it in Google Play once it redirects to a market link.
 */
public class MarketUrlRedirectActivity extends BaseActivity {
    public static final Logger2 logger = new Logger2(Logger2.decrypt(""));
    /**
     * Handler() binds to the looper of the constructing thread, the main thread for an activity,
     * so the delayed task runs on the same thread as the web view callbacks and finish.
     */
    public final Handler handler = new Handler();
    public ThinkWebView webView;
    /**
     * Kept so onReceivedError can reopen the starting URL even after redirects moved the web view
     * to another page.
     */
    public String originalUrl;
    public boolean jumpPlayStoreDefault;
    /**
     * onPageStarted cancels and clears this before scheduling a new one, so at most one task is
     * queued.
     */
    public MultiTaskRunnable timeoutTask;
    public class RedirectListener extends SslCancelWebViewClient {
        public final MarketUrlRedirectActivity outer = MarketUrlRedirectActivity.this;
    }
    public final SslCancelWebViewClient redirectWebViewClient = new RedirectListener() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            String message = MultiRoleAdapter.concat("onPageStarted, url=", url);
            // Logs the page start only when Logger2.level is at most 1, sending it to the
            // configured xlog sink, to XLog, or to Logcat under Logger2.tag when xlog is disabled.
            if (Logger2.level <= 1) {
                String formatted = logger.format(message);
                if (Logger2.enabled) {
                    Logger sink = Logger2.state.logger;
                    if (sink != null) {
                        sink.log(2, formatted);
                    } else {
                        XLog.log(2, formatted);
                    }
                } else {
                    Log.i(Logger2.tag, formatted);
                }
            }
            // A new page start means the redirect chain moved on, so the delay set for the
            // previous page is dropped.
            if (timeoutTask != null) {
                handler.removeCallbacks(timeoutTask);
                timeoutTask = null;
            }

            if (!TextUtils.isEmpty(url) && (url.startsWith("market://details") || url.startsWith("https://play.google.com")
                    || url.startsWith("http://play.google.com"))) {

                // Check whether Google Play is installed
                boolean playStoreInstalled = false;
                if (!TextUtils.isEmpty("com.android.vending")) {
                    // First queries for an ACTION_MAIN activity in the Play Store package; if that
                    // finds nothing or is skipped, getPackageInfo decides, where
                    // NameNotFoundException leaves the flag false and a SecurityException is
                    // logged and also leaves it false.
                    if (PermissionChecker.checkSelfPermission(MarketUrlRedirectActivity.this, "android.permission.QUERY_ALL_PACKAGES") != PackageManager.PERMISSION_GRANTED) {
                        PackageManager packageManager = MarketUrlRedirectActivity.this.getPackageManager();
                        Intent mainIntent = new Intent(Intent.ACTION_MAIN);
                        mainIntent.setPackage("com.android.vending");
                        playStoreInstalled = packageManager.queryIntentActivities(mainIntent, 0).size() > 0;
                    }
                    if (!playStoreInstalled) {
                        PackageManager packageManager = MarketUrlRedirectActivity.this.getApplicationContext().getPackageManager();
                        if (packageManager != null) {
                            try {
                                packageManager.getPackageInfo("com.android.vending", 0);
                                playStoreInstalled = true;
                            } catch (PackageManager.NameNotFoundException e) {
                                // Not installed
                            } catch (SecurityException e) {
                                logger.error(e, null);
                                ExceptionReporter.getInstance();
                            }
                        }
                    }
                }

                // Pinning needs both conditions: for example, Play Store installed but the extra
                // false gives an unpinned intent that the system resolves to any handler.
                boolean openWithGlobal;
                if (!playStoreInstalled) {
                    openWithGlobal = false;
                } else {
                    openWithGlobal = jumpPlayStoreDefault;
                }

                // startActivity
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // The target opens in its own task because this activity finishes right after
                // starting it.
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (openWithGlobal) {
                    marketIntent.setPackage("com.android.vending");
                }

                // A missing handler is only logged, so the web view still stops loading and the
                // activity still finishes.
                try {
                    startActivity(marketIntent);
                } catch (ActivityNotFoundException e1) {
                    if (openWithGlobal) {
                        logger.error(e1, "Exception when open url with Global");

                        try {
                            startActivity(marketIntent);
                        } catch (ActivityNotFoundException e2) {
                            logger.error(e2, "Exception when open url");

                        }
                    } else {
                        logger.error(e1, "Exception when open url");

                    }
                }

                // Keeps the web view from loading the market URL itself, then closes the activity.
                view.stopLoading();
                finish();
            } else {
                // The task gets this client and the URL and runs after 4000 ms only if no new page
                // starts, no load error occurs and the activity doesn't finish before then.
                timeoutTask = new MultiTaskRunnable(19, this, url);
                handler.postDelayed(timeoutTask, 4000L);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String url) {
            logger.error(null, "==> onReceivedError, url: " +
                    url + ", description: " +
                    description + ", errorCode: " +
                    errorCode);
            if (errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME && url.startsWith("market://")) {
                return;
            }
            // Every other error falls back to opening the original URL with whichever app handles
            // it, for example a browser, then finishes.
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(originalUrl));
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(marketIntent);
            } catch (ActivityNotFoundException e1) {
                logger.error(e1, "Exception when open url");

            }
            view.stopLoading();
            if (timeoutTask != null) {
                handler.removeCallbacks(timeoutTask);
            }
            finish();
        }
    };

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = new ThinkWebView(this);
        webView.setWebChromeClient(new ThinkWebView.ChromeClient(this));
        webView.setWebViewClient(new ThinkWebView.HttpAuthClient(this));
        // The web view stays invisible; the user sees only the dialog while redirects run.
        webView.setVisibility(View.GONE);

        setContentView(webView);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSavePassword(false);
        webView.setWebViewClient(redirectWebViewClient);

        originalUrl = getIntent().getStringExtra("OriginalUrl");
        // Without OriginalUrl there is nothing to load, so the activity closes before any dialog
        // is created.
        if (originalUrl == null) {
            finish();
            return;
        }

        webView.loadUrl(originalUrl);

        // May be null; the dialog then hides its title.
        String appName = getIntent().getStringExtra("AppName");
        // default true
        jumpPlayStoreDefault = getIntent().getBooleanExtra("JumpPlayStoreDefault", true);

        // show dialog
        UrlRedirectingDialogFragment dialogFragment = new UrlRedirectingDialogFragment();

        Bundle args = new Bundle();
        args.putString("appName", appName);
        dialogFragment.setArguments(args);
        dialogFragment.dialogShower.show(this, "UrlRedirectingDialogFragment");
    }

    @Override
    public final void onDestroy() {
        // The web view is destroyed and cleared before the superclass teardown, and the null check
        // covers a second call.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }

        super.onDestroy();
    }

    @Override
    public final void finish() {
        // Every exit, including dialog dismissal and the market hand-off, goes through here, so no
        // delayed task runs after the activity closes.
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
        }
        super.finish();
    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // On API 25 and below the override configuration is skipped entirely.
        if (Build.VERSION.SDK_INT <= 25) {
            return;
        }

        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /**
     * Its dismissal finishes the host activity, so cancelling the dialog also abandons the
     * redirect.
     */
    public static class UrlRedirectingDialogFragment extends BaseDialogFragment {
        public View dialogView;

        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_view_url_redirecting, null);
            // The view found here is the one animated between onStart and onStop.
            dialogView = view.findViewById(R.id.v_dialog);

            String appName = getArguments().getString("appName");
            ThinkDialog.AlertDialogBuilder builder = new ThinkDialog.AlertDialogBuilder(getActivity());
            // A null or empty app name leaves the title invisible rather than showing an empty
            // heading.
            if (!TextUtils.isEmpty(appName)) {
                builder.title = getArguments().getString("appName");
            } else {
                builder.titleVisibility = View.INVISIBLE;
            }
            builder.customView = view;

            return builder.create();
        }

        @Override
        public final void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public final void onStart() {
            super.onStart();

            // The rotation runs forever, reversing on each repeat, until onStop clears it.
            Animation mylikes = AnimationUtils.loadAnimation(getActivity(), R.anim.clockwise_rotation);
            mylikes.setRepeatMode(Animation.REVERSE);
            mylikes.setRepeatCount(Animation.INFINITE);
            dialogView.startAnimation(mylikes);
        }

        @Override
        public final void onStop() {
            dialogView.clearAnimation();
            super.onStop();
        }
    }
}
