/*
 * Draws a before/after comparison in one image view: the before bitmap is cropped to the left of a
 * vertical split and the after bitmap to the right, and both are centred. On the first draw after
 * each needsFit flag is set, the bitmap is replaced by a copy scaled to fit the view, and
 * zoomScale and the centring margins are recorded. setCenterLinePosition turns a screen x into a
 * column of the fitted bitmap and stores it in splitX, which onDraw uses to crop both layers.
 * onMeasure has to run before onDraw because it creates the rects and paints that onDraw uses.
 */
package com.welvelix.photoai.ui.view;

import display.ScreenUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;

public class BitmapLayerView extends androidx.appcompat.widget.AppCompatImageView {
    public Bitmap beforeBitmap, afterBitmap;
    public Rect beforeSrcRect, beforeDstRect, afterSrcRect, afterDstRect;
    public Paint beforePaint;
    public Paint afterPaint;
    /**
     * Split column in fitted-bitmap pixels, shared by the before and after source rects.
     */
    public int splitX;
    public float scrollX = 0.0f;
    public float scale = 1.0f;
    public float zoomScale = 1.0f;
    public float leftAndRight = 0.0f;
    public float topAndBottom = 0.0f;
    public int centerLinePosition = 0;
    public boolean needsFitBefore = true;
    public boolean needsFitAfter = true;
    public boolean afterVisible = false;
    public boolean needsCenterLineInit = true;


    public BitmapLayerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public void setScrollX(float scrollX) {
        this.scrollX = scrollX;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * 适配图片
     */
    public final Bitmap scaleBitmapToFit(Bitmap oldBitmap) {
        Matrix mMatrix = new Matrix();
        // The smaller ratio makes the whole bitmap fit: a 1080x1920 view and a 2160x1080 bitmap
        // give min(0.5, 1.78) = 0.5, so the result is 1080x540.
        float scale = Math.min(getMeasuredWidth() * 1.0f / (oldBitmap.getWidth() * 1.0f), getMeasuredHeight() * 1.0f / (oldBitmap.getHeight() * 1.0f));
        zoomScale = scale;
        mMatrix.setScale(scale, scale);
        if (oldBitmap.getWidth() <= 0 || oldBitmap.getHeight() <= 0) {
            return oldBitmap;
        } else {
            Bitmap newbmp = null;
            try {
                // On IllegalArgumentException the unscaled original is returned, so the caller
                // still has a bitmap to draw.
                newbmp = Bitmap.createBitmap(oldBitmap, 0, 0, oldBitmap.getWidth(), oldBitmap.getHeight(), mMatrix, false);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
                return oldBitmap;
            }
            return newbmp;
        }

    }

    public int[] getCenter() {
        int[] point = new int[2];
        point[0] = getMeasuredWidth() / 2;
        point[1] = getMeasuredHeight() / 2;
        return point;
    }

    public int[] getImageSize() {
        int[] size = new int[2];
        if (afterBitmap != null) {
            size[0] = afterBitmap.getWidth();
            size[1] = afterBitmap.getHeight();
        } else if (beforeBitmap != null) {
            size[0] = beforeBitmap.getWidth();
            size[1] = beforeBitmap.getHeight();
        }
        return size;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These starting halves are used only until onDraw overwrites them with set on each draw.
        beforeSrcRect = new Rect(0, 0, getMeasuredWidth() / 2, getMeasuredHeight());
        beforeDstRect = new Rect(0, 0, getMeasuredWidth() / 2, getMeasuredHeight());

        afterSrcRect = new Rect(getMeasuredWidth() / 2, 0, getMeasuredWidth(), getMeasuredHeight());
        afterDstRect = new Rect(getMeasuredWidth() / 2, 0, getMeasuredWidth(), getMeasuredHeight());

        beforePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        beforePaint.setDither(true);
        beforePaint.setColor(Color.BLUE);

        afterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        afterPaint.setDither(true);
        afterPaint.setColor(Color.BLACK);

        // Each measure pass moves the split back to half the view width.
        splitX = getMeasuredWidth() / 2;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (beforeBitmap != null) {
            // The field is replaced with the scaled copy and the flag is cleared, so scaling runs
            // once per bitmap. Example margins: a 1080x1920 view with a fitted 1080x540 bitmap
            // gives leftAndRight 0 and topAndBottom 690.
            if (needsFitBefore) {
                beforeBitmap = scaleBitmapToFit(beforeBitmap);
                needsFitBefore = false;
                leftAndRight = (getMeasuredWidth() - beforeBitmap.getWidth()) / 2.0f;
                topAndBottom = (getMeasuredHeight() - beforeBitmap.getHeight()) / 2.0f;
            }
            if (needsCenterLineInit) {
                // On the first draw, the divider starts at the horizontal centre of the view.
                setCenterLinePosition(getMeasuredWidth() / 2.0f);
                needsCenterLineInit = false;
            }
            int dstT = (getMeasuredHeight() - beforeBitmap.getHeight()) / 2;
            int dstL = (getMeasuredWidth() - beforeBitmap.getWidth()) / 2;
            int dstB = dstT + beforeBitmap.getHeight();
            // The source takes the left splitX columns, and the destination has the same width
            // from dstL, so the pixels are drawn 1:1 without stretching.
            beforeSrcRect.set(0, 0, splitX, beforeBitmap.getHeight());
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                // On API 28 and lower, when splitX is greater than dstL plus the bitmap width, the
                // destination is capped at the bitmap's width.
                if (splitX > dstL + beforeBitmap.getWidth()) {
                    beforeDstRect.set(dstL, dstT, dstL + beforeBitmap.getWidth(), dstB);
                } else {
                    beforeDstRect.set(dstL, dstT, dstL + splitX, dstB);
                }
            } else {
                beforeDstRect.set(dstL, dstT, dstL + splitX, dstB);
            }

            canvas.drawBitmap(beforeBitmap, beforeSrcRect, beforeDstRect, beforePaint);
        }
        // The after layer is drawn only after setAfterBitmap has made it visible, and only while
        // both bitmaps are present.
        if (afterVisible && beforeBitmap != null && afterBitmap != null) {
            if (needsFitAfter) {
                afterBitmap = scaleBitmapToFit(afterBitmap);
                needsFitAfter = false;
                leftAndRight = (getMeasuredWidth() - beforeBitmap.getWidth()) / 2.0f;
                topAndBottom = (getMeasuredHeight() - beforeBitmap.getHeight()) / 2.0f;
            }

            int dstT = (getMeasuredHeight() - afterBitmap.getHeight()) / 2;
            int dstL = (getMeasuredWidth() - afterBitmap.getWidth()) / 2;
            int dstR = dstL + afterBitmap.getWidth();
            int dstB = dstT + afterBitmap.getHeight();

            // Source left is the split, already in bitmap coordinates; the destination adds the
            // centring offset dstL.
            afterSrcRect.set(splitX, 0, afterBitmap.getWidth(), afterBitmap.getHeight());

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                // Math.max keeps the left edge at or right of dstL if splitX goes negative.
                afterDstRect.set(Math.max(dstL + splitX, dstL), dstT, dstR, dstB);
            } else {
                afterDstRect.set(dstL + splitX, dstT, dstR, dstB);
            }
            canvas.drawBitmap(afterBitmap, afterSrcRect, afterDstRect, afterPaint);

        }
    }
    /**
     * 设置中间的竖线的位置
     */
    public void setCenterLinePosition(float position) {
        int startX = 0;
        if (beforeBitmap != null) {
            // startX is half the screen width left over beside the scaled before bitmap, clamped
            // to 0 below.
            float remaining = (ScreenUtils.getScreenWidth() - beforeBitmap.getWidth() * scale);
            startX =  (int)(remaining /2);
        }
        if(startX<0){
            startX =0;
        }

        // Adding scrollX maps a view x to zoomed content, dividing by scale undoes the zoom, and
        // subtracting startX makes it relative to the bitmap; screen 1080, bitmap 800, scale 1,
        // scrollX 0, position 540 gives startX 140 and splitX 400.
        centerLinePosition = splitX = (int) ((position + scrollX) / scale - startX);
        invalidate();
    }

    public void setBeforeBitmap(Bitmap beforeBitmap) {
        this.beforeBitmap = beforeBitmap;
        // A new before bitmap hides the after layer until setAfterBitmap is called again.
        afterVisible = false;
        invalidate();
    }

    public void setAfterBitmap(Bitmap afterBitmap) {
        this.afterBitmap = afterBitmap;
        afterVisible = true;
        // Both fit flags are reset, so the next draw rescales both bitmaps and recomputes the
        // margins.
        needsFitAfter = true;
        needsFitBefore = true;
        setCenterLinePosition(centerLinePosition);
        invalidate();
    }


    public float getLeftAndRight() {
        return leftAndRight;
    }

    public float getTopAndBottom() {
        return topAndBottom;
    }

    public float getZoomScale() {
        return zoomScale;
    }

}
