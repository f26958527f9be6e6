/*
 * WebView subclass declared as a NestedScrollingChild. It records the vertical touch position in
 * lastTouchY on down events and updates it on move events during interception. In onTouchEvent,
 * only actions other than down, up, cancel and move reach the superclass handler. In
 * onInterceptTouchEvent, move events and any unlisted action fall through to the superclass.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;

import androidx.core.view.NestedScrollingChild;

public final class NestedScrollLayout extends ThinkWebView implements NestedScrollingChild {
    /**
     * Y in pixels of the last touch, truncated to an int.
     */
    public int lastTouchY;
    public boolean touchEnabled;

    public void setTouchEnabled(int deltaY, boolean enabled) {
        touchEnabled = enabled;
        getScrollY();
    }

    // Nested scroll: these operations are not supported and throw NullPointerException

    @Override
    public boolean isNestedScrollingEnabled() {
        throw null;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        throw null;
    }

    @Override
    public boolean startNestedScroll(int axes) {
        throw null;
    }

    @Override
    public void stopNestedScroll() {
        throw null;
    }

    @Override
    public boolean hasNestedScrollingParent() {
        throw null;
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy,
            int[] consumed, int[] offsetInWindow) {
        throw null;
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed,
            int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        throw null;
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        throw null;
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        throw null;
    }

    // Events ============================================================

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = (int) ev.getY();
                throw null;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                throw null;
            case MotionEvent.ACTION_MOVE:
                ev.getY();
                throw null;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = (int) ev.getY();
                throw null;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                throw null;
            case MotionEvent.ACTION_MOVE:
                // deltaY is positive when the finger moves up; for example, last 120 and now 100
                // give 20, and lastTouchY becomes 100.
                int touchY = (int) ev.getY();
                var deltaY = lastTouchY - touchY;
                // remember the last touch position
                if (Math.abs(deltaY) > 0) {
                    lastTouchY = touchY;
                }
                // Leaves the switch so the move still goes to the superclass interception logic
                // below.
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    protected NestedScrollLayout() {
        super(null);
    }
}
