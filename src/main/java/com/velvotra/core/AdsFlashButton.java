/*
 * Draws a diagonal light band that sweeps across the button again and again. All animation state
 * lives in a FlashButtonAnimator whose button field points back at this view. onDraw moves the
 * band progress pixels per frame and asks for the next frame with postInvalidate. At the end of a
 * sweep it sets isInvalidatePending and posts invalidateTask with a 2000 ms delay; drawing is
 * skipped while that flag is set. Detaching removes the posted task and clears the flag.
 */
package com.velvotra.core;

import ads.mediation.AdsUtils;
import ads.mediation.FlashButtonAnimator;

import app.analytics2.Logger2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import file.recovery.R;

public class AdsFlashButton extends AppCompatButton {
    // the flash state
    public final FlashButtonAnimator flashState = new FlashButtonAnimator();

    public AdsFlashButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        flashState.button = this;

        // init paint data
        flashState.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        flashState.paint.setStyle(Paint.Style.STROKE);
        flashState.paint.setColor(0xffffffff);
        flashState.paint.setStrokeWidth(100);
        flashState.path = new Path();

        // init progress data
        Logger2 logger = AdsUtils.log;
        float density = context.getResources().getDisplayMetrics().density;
        // Speed scales with screen density: at density 2.75 the step is (int) 22.0, which is 22
        // pixels per frame. A zero result, which happens only below density 0.125, is raised to 1
        // so the band always moves.
        flashState.progress = (int) (density * 8);
        if (flashState.progress == 0) {
            flashState.progress = 1;
        }

        // read from resources whether flashing is enabled
        flashState.isFlashing = context.getResources().getBoolean(R.bool.ads_config_btn_flash_enabled);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!flashState.button.isEnabled() || !flashState.isFlashing || flashState.isInvalidatePending) {
            return;
        }

        int width = flashState.button.getWidth();
        int height = flashState.button.getHeight();
        if (flashState.isEnabled) {
            flashState.isEnabled = false;
            flashState.step = -height;
            flashState.isInvalidatePending = true;
            flashState.button.postDelayed(flashState.invalidateTask, 2000);
        } else {
            flashState.path.reset();

            flashState.path.moveTo(flashState.step - 50, height + 50);
            flashState.path.lineTo(flashState.step + height + 50, -50);

            flashState.path.close();

            // one_t is the step at which opacity peaks. For a 300 by 100 button it is 0.3 * 500 -
            // 100 = 50, so alpha rises from 0.1 at step -100 to 0.3 at step 50, then falls back to
            // 0.1 at step 400 (0.3 - 350 / 350 * 0.2).
            double one_t = 0.3 * (width + 2.0 * height) - height;

            double alpha;
            if (flashState.step < one_t) {
                alpha = 0.1 + (flashState.step + height) / (one_t + height) * (0.3 - 0.1);
            } else {
                alpha = 0.3 - (flashState.step - one_t) / (width - one_t + height) * (0.3 - 0.1);
            }

            flashState.paint.setAlpha((int) (alpha * 255));

            canvas.drawPath(flashState.path, flashState.paint);
            flashState.step += flashState.progress;
            // A sweep ends once step reaches width + height + 50, which is 450 for the 300 by 100
            // button; step is then reset and the 2000 ms pause begins.
            if (flashState.step < width + height + 50) {
                flashState.button.postInvalidate();
            } else {
                flashState.step = -height;
                flashState.isInvalidatePending = true;
                flashState.button.postDelayed(flashState.invalidateTask, 2000);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        if (flashState.button != null) {
            flashState.button.removeCallbacks(flashState.invalidateTask);
            flashState.isInvalidatePending = false;
        }
        super.onDetachedFromWindow();
    }

    public int getFlashColor() {
        return flashState.paint.getColor();
    }

    public void setFlashColor(int color) {
        flashState.paint.setColor(color);
    }

    /**
     * invalidate forces an onDraw, so a re-enabled flash starts without waiting for some other
     * redraw; disabling only stops drawing and does not remove a posted invalidateTask.
     */
    public void setFlashEnabled(boolean enabled) {
        flashState.isFlashing = enabled;

        if (flashState.button != null) {
            flashState.button.invalidate();
        }
    }
}
