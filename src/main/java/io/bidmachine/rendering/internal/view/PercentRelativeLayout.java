/*
 * Sizes and positions child views of a RelativeLayout from percentage and side-binding settings.
 * Before each RelativeLayout measure pass, onMeasure scales the width and height of every child
 * carrying PercentLayoutParams by its percent. The base size is the space left inside the padding,
 * the child's requested size or its last measured size. PercentLayoutParams keeps the sizes it was
 * built with, so repeated passes scale from them and not from an already scaled value.
 * applyLayoutParams copies percents and margins from ElementLayoutParams and turns each side's
 * binding into RelativeLayout rules, centering on an axis when both opposite sides are bound and
 * the size is positive.
 */
package io.bidmachine.rendering.internal.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import io.bidmachine.rendering.internal.RenderingElement;
import io.bidmachine.rendering.model.ElementLayoutParams;
import io.bidmachine.rendering.model.SideBindParams;
import io.bidmachine.rendering.model.SideType;

import java.util.List;

public class PercentRelativeLayout extends RelativeLayout {

    public PercentRelativeLayout(Context context) {
        super(context);
    }

    /**
     * Rewrites the width and height of percent children in place; the max sizes are the spec sizes
     * minus padding, e.g. a 400 px spec with 20 px padding on each side gives 360.
     */
    public void measurePercentChildren(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight;

        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom;

        ViewGroup.MarginLayoutParams params;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            // Children with plain layout params are left to RelativeLayout unchanged.
            if (layoutParams instanceof PercentLayoutParams) {
                params = (PercentLayoutParams) layoutParams;
                applyPercentSize(maxWidth, maxHeight, child, (PercentLayoutParams) params);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Must run before super.onMeasure so that RelativeLayout measures children with the
        // already scaled width and height.
        measurePercentChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void applyPercentSize(
            int maxWidth,
            int maxHeight,
            View child,
            PercentLayoutParams params
    ) {
        Integer width;
        float widthPercent = PercentLayoutParams.getWidthPercent(params);
        // Only a percent strictly between 0 and 1 scales; the default 1 and any value outside that
        // range leave the width untouched.
        if (widthPercent > 0F && widthPercent < 1F) {
            int originalWidth = PercentLayoutParams.getOriginalWidth(params);
            // child.getMeasuredWidth() still holds an earlier pass's value because this pass has
            // not measured the child yet; a child never measured reports 0, so a wrap-content
            // width stays unchanged until a later pass.
            width = computePercentSize(originalWidth, maxWidth, child.getMeasuredWidth(), widthPercent);
            if (width != null) {
                params.width = width;
            }
        }
        float heightPercent = PercentLayoutParams.getHeightPercent(params);
        if (heightPercent > 0F && heightPercent < 1F) {
            int originalHeight = PercentLayoutParams.getOriginalHeight(params);
            // Reuses the width variable for the height result; the same rules as the width branch
            // apply.
            width = computePercentSize(originalHeight, maxHeight, child.getMeasuredHeight(), heightPercent);
            if (width != null) {
                params.height = width;
            }
        }
    }

    // Resolves the base size from the original layout size (exact, match parent or wrap content)
    // and scales it by the given percent; returns null when no base size is available.
    public Integer computePercentSize(int originalSize, int maxSize, int measuredSize, float percentSize) {
        int baseSize;
        // Example: a fixed 200 px size at 0.5 gives 100; MATCH_PARENT with 300 px free at 0.25
        // gives 75; zero, or any negative value other than MATCH_PARENT and WRAP_CONTENT, returns
        // null.
        if (originalSize > 0) {
            baseSize = originalSize;
        } else if (originalSize == LayoutParams.MATCH_PARENT) {
            baseSize = maxSize;
        } else if (originalSize == LayoutParams.WRAP_CONTENT) {
            if (measuredSize == 0) {
                return null;
            }
            baseSize = measuredSize;
        } else {
            return null;
        }
        // Covers a MATCH_PARENT child whose parent leaves no room, e.g. padding equal to the spec
        // size, so that no zero size is written.
        if (baseSize == 0) {
            return null;
        }
        // Rounds half up, e.g. a base of 101 at 0.5 gives 50.5 and then 51.
        return Math.round(baseSize * percentSize);
    }

    public static class PercentLayoutParams extends LayoutParams {

        /**
         * Set once at construction, so percent scaling always starts from the requested sizes even
         * after width and height have been overwritten.
         */
        private final int originalWidth;
        private final int originalHeight;
        /**
         * 1 means no scaling, since applyPercentSize only acts on values below 1.
         */
        private float widthPercent = 1F;
        private float heightPercent = 1F;

        public PercentLayoutParams(int width, int height) {
            super(width, height);
            originalWidth = width;
            originalHeight = height;
        }

        public static float getWidthPercent(PercentLayoutParams params) {
            return params.widthPercent;
        }

        public static int getOriginalWidth(PercentLayoutParams params) {
            return params.originalWidth;
        }

        public static float getHeightPercent(PercentLayoutParams params) {
            return params.heightPercent;
        }

        public static int getOriginalHeight(PercentLayoutParams percentLayoutParams) {
            return percentLayoutParams.originalHeight;
        }

        public void setWidthPercent(float widthPercent) {
            this.widthPercent = widthPercent;
        }

        public void setHeightPercent(float heightPercent) {
            this.heightPercent = heightPercent;
        }

        public void applyLayoutParams(
                Context context,
                ElementLayoutParams params,
                List<RenderingElement> siblings
        ) {
            setWidthPercent(params.getWidthPercent());
            setHeightPercent(params.getHeightPercent());
            // Right and bottom margins are passed negated, so a positive value from
            // ElementLayoutParams becomes a negative RelativeLayout margin.
            setMargins(
                    params.getMarginLeftPx(context),
                    params.getMarginTopPx(context),
                    -params.getMarginRightPx(context),
                    -params.getMarginBottomPx(context)
            );
            SideBindParams topBindParams = params.getTopSideBindParams();
            SideBindParams bottomBindParams = params.getBottomSideBindParams();
            // The top and bottom pair is tested against the element's height, and the left and
            // right pair against its width below; the check is only that this size is positive.
            if (!tryAddBoundRule(topBindParams, bottomBindParams, CENTER_VERTICAL, params.getHeightPx(context))) {
                // Without centering, each bound side gets its own rule and a null side gets none.
                addVerticalRules(topBindParams, bottomBindParams, siblings);
            }
            SideBindParams leftBindParams = params.getLeftSideBindParams();
            SideBindParams rightBindParams = params.getRightSideBindParams();
            if (!tryAddBoundRule(leftBindParams, rightBindParams, CENTER_HORIZONTAL, params.getWidthPx(context))) {
                addHorizontalRules(leftBindParams, rightBindParams, siblings);
            }
        }

        private void addVerticalRules(
                SideBindParams topBindParams,
                SideBindParams bottomBindParams,
                List<RenderingElement> siblings
        ) {
            addSideRule(topBindParams, SideType.Top, ALIGN_TOP, BELOW, ALIGN_PARENT_TOP, siblings);
            addSideRule(bottomBindParams, SideType.Bottom, ALIGN_BOTTOM, ABOVE, ALIGN_PARENT_BOTTOM, siblings);
        }

        private void addHorizontalRules(
                SideBindParams leftBindParams,
                SideBindParams rightBindParams,
                List<RenderingElement> siblings
        ) {
            addSideRule(leftBindParams, SideType.Left, ALIGN_LEFT, RIGHT_OF, ALIGN_PARENT_LEFT, siblings);
            addSideRule(rightBindParams, SideType.Right, ALIGN_RIGHT, LEFT_OF, ALIGN_PARENT_RIGHT, siblings);
        }

        private void addSideRule(
                SideBindParams bindParams,
                SideType targetSide,
                int sameSideRule,
                int oppositeSideRule,
                int defaultRule,
                List<RenderingElement> siblings
        ) {
            // A null binding adds no rule for this side.
            if (bindParams == null) {
                return;
            }
            View view = findTargetView(siblings, bindParams.getTargetName());
            if (view != null) {
                int targetId = view.getId();
                // Binding to the target's matching side aligns with that side; any other side
                // places this view beside the target, e.g. a top side bound to a sibling's Bottom
                // gives BELOW.
                int rule = bindParams.getTargetSideType() != targetSide
                        ? oppositeSideRule
                        : sameSideRule;
                addRule(rule, targetId);
            } else {
                // An empty name, or one that matches no sibling, falls back to aligning with the
                // parent's edge.
                addRule(defaultRule);
            }
        }

        /**
         * Returns true only after adding the center rule, so the caller then skips the side rules
         * for that axis.
         */
        private boolean tryAddBoundRule(
                SideBindParams leftBindParams,
                SideBindParams rightBindParams,
                int boundRule,
                int originSize
        ) {
            if (originSize > 0) {
                if (leftBindParams != null && rightBindParams != null) {
                    addRule(boundRule);
                    return true;
                }
            }
            return false;
        }

        private View findTargetView(List<RenderingElement> siblings, String name) {
            if (TextUtils.isEmpty(name)) {
                return null;
            }
            // The first sibling with an equal name wins, so duplicate names resolve to the
            // earliest one in the list.
            for (RenderingElement element : siblings) {
                if (element.getParams().getName().equals(name)) {
                    return element.getView();
                }
            }
            return null;
        }
    }
}
