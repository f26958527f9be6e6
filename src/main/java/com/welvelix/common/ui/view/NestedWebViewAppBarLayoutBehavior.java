/*
 * An AppBarLayout behavior that, on every nested pre-scroll from a NestedScrollLayout, compares
 * the target's top edge on screen with the bottom of a header view. It then tells the target
 * through setTouchEnabled whether it has reached the header. The header is the first Toolbar found
 * depth-first inside the app bar, or else its first child, and is looked up once and cached. The
 * standard behavior then runs, except when no header can be found.
 */
package com.welvelix.common.ui.view;

import app.ui.NestedScrollLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class NestedWebViewAppBarLayoutBehavior extends AppBarLayout.Behavior {
    /**
     * Set on the first matching pre-scroll and never cleared, so later changes to the app bar's
     * children keep the old header.
     */
    private View mHeaderView;

    public NestedWebViewAppBarLayoutBehavior() {
        super();
    }

    public NestedWebViewAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if (target instanceof NestedScrollLayout) {
            if (mHeaderView == null) {
                mHeaderView = findToolbar(child);
                if (mHeaderView == null) {
                    if (child.getChildCount() > 0) {
                        mHeaderView = child.getChildAt(0);
                    }
                    if (mHeaderView == null) {
                        // Returning here also skips the standard pre-scroll handling, so an empty
                        // app bar gets none.
                        return;
                    }
                }
            }
            int[] headerLocation = new int[2];
            mHeaderView.getLocationOnScreen(headerLocation);
            int[] targetLocation = new int[2];
            target.getLocationOnScreen(targetLocation);
            int headerBottom = headerLocation[1] + mHeaderView.getHeight();
            int[] appBarLayoutLocation = new int[2];

            int bottomDis = targetLocation[1];
            child.getLocationOnScreen(appBarLayoutLocation);
            NestedScrollLayout nestedScrollLayout = (NestedScrollLayout) target;
            // For example, a header at y 100 and 56 tall has its bottom at 156. A target top at
            // 150 passes true, and at 200 passes false.
            if (bottomDis <= headerBottom) {
                nestedScrollLayout.setTouchEnabled(dy, true);
            } else {
                nestedScrollLayout.setTouchEnabled(dy, false);
            }
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    /**
     * Searches depth-first in child order and returns the first Toolbar found at any depth, or
     * null if there is none.
     */
    private Toolbar findToolbar(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof Toolbar) {
                return (Toolbar) childAt;
            } else if (childAt instanceof ViewGroup) {
                Toolbar toolbar = findToolbar((ViewGroup) childAt);
                if (toolbar != null) {
                    return toolbar;
                }
            }
        }
        return null;
    }
}
