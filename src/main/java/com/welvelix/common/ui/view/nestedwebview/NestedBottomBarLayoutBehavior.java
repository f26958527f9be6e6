package com.welvelix.common.ui.view.nestedwebview;

import androidx.core.math.MathUtils;

import app.webview.NestedWebView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;


import java.util.WeakHashMap;

/**
 * Scroll behavior for a bar anchored at the bottom of a CoordinatorLayout: vertical nested scrolls
 * from a NestedWebView slide it between fully shown and fully hidden below the parent.
 */
public class NestedBottomBarLayoutBehavior extends CoordinatorLayout.Behavior<View> {
    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        int height = child.getHeight();
        int bottom = child.getBottom();
        // keep the bar between the parent's bottom edge and fully hidden below it
        int offset = MathUtils.clamp(bottom + dy, coordinatorLayout.getHeight(), coordinatorLayout.getHeight() + height) - bottom;
        child.offsetTopAndBottom(offset);
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        // Axis value 2 is the vertical scroll flag. The bar only takes part while its bottom is
        // at or below the parent's edge, that is while it is fully shown or partly or fully hidden.
        return (axes & 2) != 0 && ((target instanceof NestedWebView) && child.getBottom() >= coordinatorLayout.getHeight());
    }

    public NestedBottomBarLayoutBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public final boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View child, int layoutDirection) {
        // Lays the child out through the parent. Returning true tells the CoordinatorLayout that
        // the child has been placed.
        coordinatorLayout.onLayoutChild(child, layoutDirection);
        return true;
    }
}
