package com.welvelix.common.ui.view.nestedwebview;

import androidx.core.math.MathUtils;

import app.webview.NestedWebView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;


import java.util.WeakHashMap;

/**
 * Scroll behavior for a bar at the top: vertical nested scrolls from a NestedWebView slide it
 * between fully shown (top 0) and fully hidden (top -height).
 */
public class NestedTopBarLayoutBehavior extends CoordinatorLayout.Behavior<View> {
    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        int height = child.getHeight();
        int top = child.getTop();
        // consume the part of the scroll that moves the bar, keeping its top within [-height, 0]
        consumed[1] = top - MathUtils.clamp(top - dy, -height, 0);
        // The bar moves by exactly what was consumed, which keeps its motion and the reported
        // consumption in step.
        int offset = -consumed[1];
        child.offsetTopAndBottom(offset);
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        // Value 2 is the vertical axis. The behavior only starts while the bar is shown or at
        // least partly scrolled off the top.
        return (axes & 2) != 0 && ((target instanceof NestedWebView) && child.getTop() <= 0);
    }

    public NestedTopBarLayoutBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public final boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View child, int layoutDirection) {
        // Places the child through the parent. Returning true marks the child as laid out.
        coordinatorLayout.onLayoutChild(child, layoutDirection);
        return true;
    }
}
