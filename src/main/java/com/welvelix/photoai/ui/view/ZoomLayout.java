package com.welvelix.photoai.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frame that zooms (1x to 4x, by pinch) and pans its first child, and reports each change with
 * the content's scroll offset: how far its left and top edges have moved out of view.
 */
public class ZoomLayout extends FrameLayout {

    public interface ZoomLayoutGestureListener {
        void onScale(float scale, float scrollX, float scrollY);

        void onMove(float scrollViewScrollX, float scrollViewScrollY);

        void onClick();
    }

    private static final float MAX_SCALE = 4.0f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private ZoomLayoutGestureListener listener;
    private float scale = 1.0f;
    private float translationX;
    private float translationY;

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // For example, scale 3 with factor 2 gives 4, the cap.
                float newScale = Math.max(1.0f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                // Zoom about the focus point: the content under the fingers stays in place.
                float ratio = newScale / scale;
                // For example, focus 100, translation 0 and ratio 2 give translation -100, so the
                // content point at 100 stays at 100.
                translationX = detector.getFocusX() - (detector.getFocusX() - translationX) * ratio;
                translationY = detector.getFocusY() - (detector.getFocusY() - translationY) * ratio;
                scale = newScale;
                applyTransform();
                if (listener != null) {
                    // Offsets are reported negated, so content moved left or up gives positive
                    // numbers.
                    listener.onScale(scale, -translationX, -translationY);
                }
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At 1x there is nothing to pan, so the scroll is left unhandled.
                if (scale <= 1.0f) {
                    return false;
                }
                // The distance is the previous position minus the current one, so subtracting it
                // moves the content with the finger.
                translationX -= distanceX;
                translationY -= distanceY;
                applyTransform();
                if (listener != null) {
                    listener.onMove(-translationX, -translationY);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) {
                    listener.onClick();
                }
                return true;
            }
        });
    }

    public void setZoomLayoutGestureListener(ZoomLayoutGestureListener listener) {
        this.listener = listener;
    }

    /** Keeps the scaled content covering the frame, then moves the child there. */
    private void applyTransform() {
        // Translation stays between the overflow and 0. For example, width 1000 at 2x allows -1000
        // to 0.
        float minX = getWidth() - getWidth() * scale;
        float minY = getHeight() - getHeight() * scale;
        translationX = Math.min(0f, Math.max(minX, translationX));
        translationY = Math.min(0f, Math.max(minY, translationY));
        // The clamp still runs with no child, keeping the stored offsets in range.
        if (getChildCount() == 0) {
            return;
        }
        View child = getChildAt(0);
        // The pivot is the top-left, so translation alone places the scaled content.
        child.setPivotX(0f);
        child.setPivotY(0f);
        child.setScaleX(scale);
        child.setScaleY(scale);
        child.setTranslationX(translationX);
        child.setTranslationY(translationY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // The whole gesture is taken from its first touch, so the detectors see every event.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Two fingers always zoom, whatever the child does with touches.
        return event.getPointerCount() > 1 || super.onInterceptTouchEvent(event);
    }
}
