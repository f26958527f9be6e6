/*
 * A FrameLayout whose width and height specs are rewritten by AspectRatioMeasurer, using width and
 * height ratios from XML, before the normal FrameLayout measure. Both ratios stay 0 when
 * attributes are absent or unset.
 */
package com.welvelix.common.ui.view;

import app.ui.AspectRatioMeasurer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import file.recovery.R;

public class AspectRatioFrameLayout extends FrameLayout {
    public int widthRatio = 0;
    public int heightRatio = 0;

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs == null) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioFrameLayout);
        // Index 1 holds the width ratio and index 0 the height ratio.
        widthRatio = a.getInteger(1, 0);
        heightRatio = a.getInteger(0, 0);
        a.recycle();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper returns new specs as {width, height}, and those are passed on in that order.
        int[] sizes = AspectRatioMeasurer.measure(widthMeasureSpec, heightMeasureSpec, widthRatio,
                heightRatio);
        super.onMeasure(sizes[0], sizes[1]);
    }
}
