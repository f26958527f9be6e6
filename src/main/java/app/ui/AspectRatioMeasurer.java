/*
 * Converts a width and height measure spec into two EXACTLY specs that keep the
 * aspectWidth:aspectHeight ratio and fit inside the given sizes. If either ratio part is not
 * positive, or neither size is set, the input specs are returned unchanged.
 */
package app.ui;

import android.view.View;

public final class AspectRatioMeasurer {
    public static int[] measure(int widthMeasureSpec, int heightMeasureSpec, int aspectWidth, int aspectHeight) {
        if (aspectWidth <= 0 || aspectHeight <= 0) {
            return new int[] { widthMeasureSpec, heightMeasureSpec };
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if(width <= 0 && height <= 0) { // not set bounds
            return new int[] { widthMeasureSpec, heightMeasureSpec };
        }
        // Width wins when the height it implies fits. For example, 400x300 at 16:9 gives newHeight
        // 225, so the result is 400x225. With a height of 200, 225 no longer fits, so the width
        // becomes 200*16/9 = 355 (integer division) and the result is 355x200.
        int newHeight = width * aspectHeight / aspectWidth;
        if (width > 0 && (height <= 0 || newHeight <= height)) {
            width = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            height = View.MeasureSpec.makeMeasureSpec(newHeight, View.MeasureSpec.EXACTLY);
        }
        else {
            // This branch also covers a zero width with a positive height.
            width = View.MeasureSpec.makeMeasureSpec(height * aspectWidth / aspectHeight, View.MeasureSpec.EXACTLY);
            height = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        return new int[] { width, height };
    }
}
