/*
 * A ThinkWebView subclass that declares itself a nested scrolling child for AndroidX scrolling
 * parents and sorts touch events by action. onTouchEvent passes any action other than down, up,
 * cancel and move on to ThinkWebView; those four branches, like the nested scrolling methods, end
 * by throwing instead of returning a value. getWebContentHeight reports 0 and the callback setter
 * keeps nothing.
 */
package app.webview;

import app.ui.ThinkWebView;

import android.annotation.SuppressLint;
import android.view.MotionEvent;

import androidx.core.view.NestedScrollingChild;

import app.analytics2.Logger2;

public final class NestedWebView extends ThinkWebView implements NestedScrollingChild {

    public interface Callback {
    }

    /**
     * Protected, so only subclasses and code in this package can construct it; null is what the
     * parent constructor receives.
     */
    protected NestedWebView() {
        super(null);
    }

    @Override
    public final boolean dispatchNestedFling(float f, float f2, boolean z) {
        throw null;
    }

    @Override
    public final boolean dispatchNestedPreFling(float f, float f2) {
        throw null;
    }

    @Override
    public final boolean dispatchNestedPreScroll(int i, int i2, int[] iArr, int[] iArr2) {
        throw null;
    }

    @Override
    public final boolean dispatchNestedScroll(int i, int i2, int i3, int i4, int[] iArr) {
        throw null;
    }

    public float getWebContentHeight() {
        return 0.0f;
    }

    @Override
    public final boolean hasNestedScrollingParent() {
        throw null;
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        throw null;
    }

    @Override
    public void setNestedScrollingEnabled(boolean z) {
        throw null;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Masking removes the pointer index bits, so 0, 1, 2 and 3 match ACTION_DOWN, ACTION_UP,
        // ACTION_MOVE and ACTION_CANCEL whichever finger caused them.
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 0) {
            motionEvent.getY();
            throw null;
        } else if (actionMasked == 1 || actionMasked == 3) {
            throw null;
        } else if (actionMasked != 2) {
            // Pointer down and up and every other action that is not move reach the parent's
            // default handling.
            return super.onTouchEvent(motionEvent);
        } else {
            motionEvent.getY();
            throw null;
        }
    }

    public void setNestedWebViewCallback(Callback callback) {
    }

    @Override
    public final boolean startNestedScroll(int i) {
        throw null;
    }

    @Override
    public final void stopNestedScroll() {
        throw null;
    }

    static {
        // Reads the shared tag so that Logger2 is initialized along with this class.
        String tag = Logger2.tag;
    }
}
