/*
 * Keeps a flash button's animation state in public fields; invalidateTask clears the pending flag
 * and, when a button is attached, asks it to redraw through postInvalidate.
 */
package ads.mediation;

import android.graphics.Paint;
import android.graphics.Path;

import com.velvotra.core.AdsFlashButton;

/**
 * Holds the flash animation state of an {@link AdsFlashButton}.
 */
public final class FlashButtonAnimator {

    public AdsFlashButton button;

    public int step = 0;
    public int progress;
    public boolean isInvalidatePending = false;
    public final Runnable invalidateTask = new Runnable() {
        @Override
        public void run() {
            isInvalidatePending = false;
            // With no button attached, the task only clears the flag.
            if (button != null) {
                button.postInvalidate();
            }
        }
    };
    public Path path;
    public Paint paint;

    public boolean isEnabled = true;

    public boolean isFlashing;
}
