/*
 * Compound view that inflates countdown text, a circular progress bar and a close icon into
 * itself. It starts with the text invisible, the determinate progress bar visible and the close
 * icon gone. ButtonCountDownTimer later updates these views, sets finished, and reaches the
 * activity through callback. A click on the inflated root is handed to a ButtonClickListener.
 */
package com.velvotra.director.bench.fullscreennative.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listeners.ButtonClickListener;

import file.recovery.R;
import com.welvelix.common.ui.view.CircularProgressBar;

public class CountDownProgressButton extends FrameLayout {
    public final TextView countDownText;
    public final CircularProgressBar progressBar;
    public final ImageView closeIcon;

    public ButtonCountDownTimer countDownTimer;
    public CountDownCallback callback;
    /**
     * Set to true by ButtonCountDownTimer.onFinish once the close icon has replaced the countdown.
     */
    public boolean finished;

    public CountDownProgressButton(Context context, AttributeSet attr) {
        super(context, attr, 0);
        View v = LayoutInflater.from(context).inflate(2131558917, this);

        countDownText = v.findViewById(R.id.countdown_text);
        progressBar = v.findViewById(R.id.progress_bar);
        closeIcon = v.findViewById(R.id.close_icon);

        progressBar.setIndeterminate(false);
        // A max of 100 matches the percent that ButtonCountDownTimer computes for each tick.
        progressBar.setMax(100);

        // INVISIBLE, not GONE, so the text keeps its layout space before the first tick shows it.
        countDownText.setVisibility(INVISIBLE);
        progressBar.setVisibility(VISIBLE);
        closeIcon.setVisibility(GONE);

        v.setOnClickListener(new ButtonClickListener(this, 0));
    }

    public void setCallback(CountDownCallback callback) {
        this.callback = callback;
    }

    /**
     * Callback for CountDownProgressButton.
     */
    public interface CountDownCallback {
    }
}
