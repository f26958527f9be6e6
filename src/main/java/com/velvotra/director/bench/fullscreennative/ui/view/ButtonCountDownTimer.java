/*
 * Drives a CountDownProgressButton with a tick every 100 ms. Each tick shows the remaining whole
 * seconds and fills the progress bar to the percent of totalMillis that has passed. When the
 * countdown finishes, the text and progress bar are hidden, the close icon is shown, the button is
 * marked finished and the interstitial may close. Because progress is measured against
 * totalMillis, a millisInFuture smaller than totalMillis starts the bar partway filled.
 */
package com.velvotra.director.bench.fullscreennative.ui.view;

import interstitial.InterstitialCloseListener;

import android.os.CountDownTimer;
import android.view.View;

public final class ButtonCountDownTimer extends CountDownTimer {

    public final CountDownProgressButton button;
    public final long totalMillis;

    public ButtonCountDownTimer(CountDownProgressButton button, long millisInFuture, long totalMillis) {
        super(millisInFuture, 100);
        this.button = button;
        this.totalMillis = totalMillis;
    }

    @Override
    public void onFinish() {
        button.countDownText.setVisibility(View.GONE);
        button.progressBar.setVisibility(View.GONE);
        button.closeIcon.setVisibility(View.VISIBLE);

        button.finished = true;
        CountDownProgressButton.CountDownCallback callback = button.callback;
        if (callback != null) {
            // Allow closing the interstitial once the count down is over
            ((InterstitialCloseListener) callback).activity.canClose = true;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Adding 1 rounds up, e.g. 2350 ms left shows 3, and 999 ms shows 1.
        long leftSeconds = millisUntilFinished / 1000 + 1;
        button.countDownText.setText(String.valueOf(leftSeconds));

        long passedMillis = totalMillis - millisUntilFinished;
        // totalMillis must be non-zero. With total 5000 and 2350 left, 2650*100/5000 gives 53.
        int progress = (int) (passedMillis * 100 / totalMillis);
        button.progressBar.setProgress(progress);
    }
}
