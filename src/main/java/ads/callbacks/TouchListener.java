/*
 * Routes a view's touch events to one of two static handlers, chosen by a kind fixed at
 * construction, passing along the stored target.
 */
package ads.callbacks;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;
import com.vungle.ads.internal.ui.view.MRAIDAdWidget;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public TouchListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Kind 0 needs an InMobiAdActivity target and any other kind an MRAIDAdWidget; a
        // mismatched target throws ClassCastException on the first touch, not at construction.
        switch (this.kind) {
            case 0:
                return InMobiAdActivity.a((InMobiAdActivity) this.target, view, motionEvent);
            default:
                return MRAIDAdWidget.a((MRAIDAdWidget) this.target, view, motionEvent);
        }
    }
}
