/*
 * Compound top bar for the native app-open screen, with a placeholder, icon, title and an
 * indeterminate circular progress bar. It is built in a loading state: progress visible,
 * placeholder invisible. Clicks on the close view go to an ActionClickListener. Each constructor
 * call also starts a new background thread that runs CallbackTaskRunnable with this bar and its
 * context. NativeAppOpenActivity sets closeEnabled to false while loading and later posts an
 * ActionRunnable for this bar.
 */
package com.velvotra.director.bench.fullscreennative.ui.view;

import app.dispatch.CallbackTaskRunnable;

import app.ui.listeners.ActionClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import file.recovery.R;
import com.welvelix.common.ui.view.CircularProgressBar;

public class NativeAppOpenTopBar extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;

    public final View placeholderView;
    public final ImageView icon;
    public final TextView titleText;
    public final CircularProgressBar progressBar;

    public TopBarCallback callback;
    /**
     * Defaults to false; NativeAppOpenActivity also sets it to false while the bar shows its
     * loading state.
     */
    public boolean closeEnabled;

    public NativeAppOpenTopBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View v = LayoutInflater.from(context).inflate(2131558920, this);

        placeholderView = v.findViewById(R.id.v_placeholder);
        progressBar = v.findViewById(R.id.progress_bar);
        icon = v.findViewById(R.id.iv_icon);
        titleText = v.findViewById(R.id.tv_text);

        // Indeterminate mode, since this bar shows waiting rather than a measured countdown.
        progressBar.setIndeterminate(true);
        placeholderView.setVisibility(INVISIBLE);
        progressBar.setVisibility(VISIBLE);

        v.findViewById(R.id.iv_close).setOnClickListener(new ActionClickListener(this, 0));

        // The runnable's work runs off the UI thread, and a separate thread is started for every
        // bar constructed.
        new Thread(new CallbackTaskRunnable(1, this, context)).start();
    }

    public void setCallback(TopBarCallback callback) {
        this.callback = callback;
    }

    /**
     * Callback for NativeAppOpenTopBar.
     */
    public interface TopBarCallback {
    }
}
