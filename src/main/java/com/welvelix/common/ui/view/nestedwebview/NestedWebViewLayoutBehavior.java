/*
 * Positions a WebView child inside a CoordinatorLayout by handing its layout to the default
 * behavior, and, when called with a dependency view, moves the child's top edge to that view's
 * bottom.
 */
package com.welvelix.common.ui.view.nestedwebview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class NestedWebViewLayoutBehavior extends CoordinatorLayout.Behavior {
    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public final boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, View child, View dependency) {
        return false;
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public final boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View child, View dependency) {
        // A null dependency leaves the child where it is, but the method still returns true.
        if (dependency != null) {
            child.setTop(dependency.getBottom());
        }
        return true;
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public final boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View child, int layoutDirection) {
        // The cast requires the child to be a WebView; any other view type throws
        // ClassCastException here before layout runs.
        return super.onLayoutChild(coordinatorLayout, (WebView) child, layoutDirection);
    }

    public NestedWebViewLayoutBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
