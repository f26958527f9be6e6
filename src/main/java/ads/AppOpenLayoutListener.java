/*
 * Fits window insets around an activity delegate's action mode bar, and also passes app open ad
 * show outcomes to the landing activity. onApplyWindowInsets lets the sub-decor compute fitted
 * insets and moves the action mode bar's margins to match. It then creates or resizes a status
 * guard view that fills the space above the bar, colours that guard for a light or dark status
 * bar, and removes the top inset it covers before passing the insets on. The single factory field
 * is cast to ActivityDelegate for inset handling and to BaseAppOpenLandingActivity for the ad
 * callbacks, so each method needs the factory to be of its matching type.
 */
package ads;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import appcompat.ActivityDelegate;

import com.velvotra.core.AdsManager;
import com.velvotra.director.BaseAppOpenLandingActivity;

import ads.model.AdFormat;

import java.lang.reflect.Method;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import widgets.FitWindowsUtils;

public final class AppOpenLayoutListener implements OnApplyWindowInsetsListener {
    /**
     * Cast to a different type in each method; its runtime type must fit whichever method is
     * called.
     */
    public final LayoutInflater.Factory2 factory;

    public AppOpenLayoutListener(LayoutInflater.Factory2 layoutInflater) {
        this.factory = layoutInflater;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat a0Var) {
        View view2;
        LayoutInflater.Factory2 layoutFactory = this.factory;
        // Kept unchanged so the end of the method can tell whether the top inset was altered and
        // build replaced insets only in that case.
        int overrideTop = a0Var.getSystemWindowInsetTop();
        ActivityDelegate layoutInflaterFactory = (ActivityDelegate) layoutFactory;
        ViewGroup.MarginLayoutParams layoutParams;
        boolean updateStatusGuard = false;
        boolean updatedMargin = false;
        int systemWindowInsetTop = a0Var.getSystemWindowInsetTop();
        View modeView = layoutInflaterFactory.actionModeView;
        // Only an existing action mode view with margin layout params gets adjusted; otherwise
        // only the guard's visibility and the insets pass-through below run.
        if (!(modeView == null || !(modeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams))) {
            layoutParams = (ViewGroup.MarginLayoutParams) layoutInflaterFactory.actionModeView.getLayoutParams();
            if (layoutInflaterFactory.actionModeView.isShown()) {
                // Both rects are allocated once on the delegate and reused on later inset passes.
                if (layoutInflaterFactory.tempRect1 == null) {
                    layoutInflaterFactory.tempRect1 = new Rect();
                    layoutInflaterFactory.tempRect2 = new Rect();
                }
                Rect rect = layoutInflaterFactory.tempRect1;
                Rect rect2 = layoutInflaterFactory.tempRect2;
                rect.set(a0Var.getSystemWindowInsetLeft(), a0Var.getSystemWindowInsetTop(), a0Var.getSystemWindowInsetRight(), a0Var.getSystemWindowInsetBottom());
                ViewGroup mSubDecor = layoutInflaterFactory.subDecor;
                Method method = FitWindowsUtils.computeFitSystemWindowsMethod;
                if (method != null) {
                    try {
                        // Reflection lets the sub-decor fit rect in place and fill rect2. If the
                        // method is absent or the call fails, the failure is only logged and rect
                        // keeps the raw window insets.
                        method.invoke(mSubDecor, new Object[]{rect, rect2});
                    } catch (Exception e) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                    }
                }
                int top = rect.top;
                int systemWindowInsetLeft = rect.left;
                int systemWindowInsetRight = rect.right;
                mSubDecor = layoutInflaterFactory.subDecor;
                WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(mSubDecor);
                int rootInsetLeft = rootWindowInsets == null ? 0 : rootWindowInsets.getSystemWindowInsetLeft();
                int rootInsetRight = rootWindowInsets == null ? 0 : rootWindowInsets.getSystemWindowInsetRight();
                // Margins are rewritten only when they differ. updateStatusGuard records that
                // setLayoutParams is needed, so an unchanged pass triggers no new layout.
                if (layoutParams.topMargin == top && layoutParams.leftMargin == systemWindowInsetLeft && layoutParams.rightMargin == systemWindowInsetRight) {
                    updateStatusGuard = false;
                } else {
                    layoutParams.topMargin = top;
                    layoutParams.leftMargin = systemWindowInsetLeft;
                    layoutParams.rightMargin = systemWindowInsetRight;
                    updateStatusGuard = true;
                }
                Context context = layoutInflaterFactory.context;
                // A guard is created only when the top inset is positive and none exists yet.
                // Otherwise any existing guard is resized to the bar's top margin and the root's
                // side insets. For example, on a first pass with a top of 63 and root side insets
                // of 0, a guard 63 pixels high is created.
                if (top <= 0 || layoutInflaterFactory.statusGuard != null) {
                    view2 = layoutInflaterFactory.statusGuard;
                    if (view2 != null) {
                        ViewGroup.MarginLayoutParams statusBarParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
                        if (statusBarParams.height != layoutParams.topMargin || statusBarParams.leftMargin != rootInsetLeft || statusBarParams.rightMargin != rootInsetRight) {
                            statusBarParams.height = layoutParams.topMargin;
                            statusBarParams.leftMargin = rootInsetLeft;
                            statusBarParams.rightMargin = rootInsetRight;
                            layoutInflaterFactory.statusGuard.setLayoutParams(statusBarParams);
                        }
                    }
                } else {
                    layoutInflaterFactory.statusGuard = new View(context);
                    layoutInflaterFactory.statusGuard.setVisibility(8);
                    // -1 is MATCH_PARENT for the width, and 51 is Gravity.TOP (48) combined with
                    // Gravity.LEFT (3), which pins the guard to the top-left corner.
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51);
                    lp.leftMargin = rootInsetLeft;
                    lp.rightMargin = rootInsetRight;
                    // Index -1 appends the guard after the sub-decor's existing children.
                    layoutInflaterFactory.subDecor.addView(layoutInflaterFactory.statusGuard, -1, lp);
                }
                view2 = layoutInflaterFactory.statusGuard;
                if (view2 != null) {
                    updatedMargin = true;
                }
                // The colour is chosen only while the guard is not yet visible, just before it is
                // shown below.
                if (updatedMargin && view2.getVisibility() != 0) {
                    int guardColor;
                    view2 = layoutInflaterFactory.statusGuard;
                    // 8192 is the light status bar system UI flag
                    if ((view2.getWindowSystemUiVisibility() & 8192) != 0) {
                        guardColor = context.getColor(2131099655);
                    } else {
                        guardColor = context.getColor(2131099654);
                    }
                    view2.setBackgroundColor(guardColor);
                }
                // Unless the action mode overlays the content, the guard already fills the status
                // bar area, so the top inset passed on becomes 0.
                if (!layoutInflaterFactory.overlayActionMode) {
                    if (updatedMargin) {
                        systemWindowInsetTop = 0;
                    }
                }
            } else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0;
                updateStatusGuard = true;
            }
            if (updateStatusGuard) {
                layoutInflaterFactory.actionModeView.setLayoutParams(layoutParams);
            }
        }
        // The guard is shown (0) only in a pass that set it up for a shown action mode bar; in
        // every other pass it is set to GONE (8).
        modeView = layoutInflaterFactory.statusGuard;
        if (modeView != null) {
            int visibilityType = 0;
            if (!updatedMargin) {
                visibilityType = 8;
            }
            modeView.setVisibility(visibilityType);
        }
        // For example, an incoming top of 63 reduced to 0 gives children insets with a top of 0
        // and unchanged left, right and bottom values.
        if (overrideTop != systemWindowInsetTop) {
            return ViewCompat.onApplyWindowInsets(view, a0Var.replaceSystemWindowInsets(a0Var.getSystemWindowInsetLeft(), systemWindowInsetTop, a0Var.getSystemWindowInsetRight(), a0Var.getSystemWindowInsetBottom()));
        }
        return ViewCompat.onApplyWindowInsets(view, a0Var);
    }

    public void onAdDismissed() {
        ((BaseAppOpenLandingActivity) this.factory).showNextAd();
    }

    public void onAdFailedToShow() {
        // The failure is logged, the activity is cleaned up, and then failed_to_show is reported
        // with the activity's placement.
        BaseAppOpenLandingActivity.LOG.error(null, "Fail to show app open ad");
        BaseAppOpenLandingActivity baseAppOpenLandingActivity = (BaseAppOpenLandingActivity) this.factory;
        baseAppOpenLandingActivity.cleanUp();
        AdsManager.getInstance().notifyAdEvent(AdFormat.AppOpen, baseAppOpenLandingActivity.getPlacement(), "failed_to_show");
    }

    public void onAdShown() {
        BaseAppOpenLandingActivity.LOG.debug("App open ad showed");
        // showState is static, so this mark is shared by every landing activity instance.
        BaseAppOpenLandingActivity.showState = BaseAppOpenLandingActivity.ShowState.AdShown;
    }
}
