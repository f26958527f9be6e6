/*
 * A FrameLayout that limits its measured width to maxWidth pixels, read from XML. When the limit
 * applies, the width spec is forced to EXACTLY, so the layout fills the capped width. A maxWidth
 * of 0 or less leaves measuring unchanged.
 */
package com.welvelix.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import file.recovery.R;

public class MaxWidthFrameLayout extends FrameLayout {
    public int maxWidth = 0;

    public MaxWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        if (attrs == null) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxWidthFrameLayout);
        maxWidth = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxWidth > 0) {
            int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
            // A size of 0, as an UNSPECIFIED spec usually carries, is left alone. Offered 1080
            // with a max of 600, the spec becomes EXACTLY 600. Offered 400, it becomes EXACTLY
            // 400, even if the original mode was AT_MOST.
            if (originalWidth > 0) {
                int widthCap = Math.min(originalWidth, maxWidth);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthCap, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * No layout is requested here, so the new cap applies at the next measure pass.
     */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }
}
