/*
 * Compound comparison view that inflates a layout holding a ZoomLayout, an OuterLayerView overlay
 * and a BitmapLayerView. Zoom gestures pass the scale and horizontal scroll to the bitmap layer,
 * pans scroll the overlay, and divider drags reported by the overlay set the split column in the
 * bitmap layer. Bitmaps set here are forwarded to the bitmap layer, and the first before bitmap
 * also sizes that layer to the image's aspect ratio. Image paths are handed to background loader
 * tasks that receive this view. The text, tip, shadow and line-width setters store the value and
 * pass it on to the overlay.
 */
package com.welvelix.photoai.ui.view;

import ads.admob.DispatchTask;

import loader.AfterImageLoadTask;

import display.ScreenUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import file.recovery.R;

import java.util.concurrent.Executors;

public class ImageComparedView extends RelativeLayout {
    public static final int DEFAULT_POSITION = 0;
    public String leftText;
    public String rightText;
    public Bitmap beforeBitmap;
    public Bitmap afterBitmap;
    public float centerLinePosition;
    public final OuterLayerView outerLayerView;
    public final BitmapLayerView bitmapLayerView;
    public boolean showText;
    public boolean showTip;
    /**
     * Stays true until the first before bitmap has sized the bitmap layer; later before bitmaps
     * keep that size.
     */
    public boolean needsEffectViewSize;
    public boolean showCenterIconShadow;

    public ImageComparedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerLinePosition = 0;
        showText = true;
        showTip = false;
        needsEffectViewSize = true;
        showCenterIconShadow = true;
        // The string and layout resource ids are literal ints, used as they stand.
        leftText = getResources().getString(2131951740);
        rightText = getResources().getString(2131951659);
        View contentView = View.inflate(context, 2131558919, this);
        outerLayerView = contentView.findViewById(R.id.outer_layer_view);
        ZoomLayout zoomLayout = contentView.findViewById(R.id.zoom_layout);
        bitmapLayerView = contentView.findViewById(R.id.bitmap_layer_view);
        zoomLayout.setZoomLayoutGestureListener(new ZoomLayout.ZoomLayoutGestureListener() {
            @Override
            public void onScale(float scale, float scrollX, float scrollY) {
                // A zoom updates scale and scroll but leaves splitX alone; the new values take
                // effect on the next setCenterLinePosition call.
                bitmapLayerView.setScale(scale);
                bitmapLayerView.setScrollX(scrollX);
                bitmapLayerView.invalidate();
            }

            @Override
            public void onMove(float scrollViewScrollX, float scrollViewScrollY) {
                // A pan moves only the overlay; the bitmap layer is just redrawn.
                outerLayerView.setScrollXAndScrollY(scrollViewScrollX, scrollViewScrollY);
                bitmapLayerView.invalidate();
            }

            @Override
            public void onClick() {

            }
        });
        outerLayerView.setOnCenterChangedListener(new OuterLayerView.OnPositionChangedListener() {
            @Override
            public void onPositionChanged(float left, float top) {
                // The x position reported by the overlay is stored so that setAfterBitmap can
                // reapply the same divider position.
                centerLinePosition = left;
                bitmapLayerView.setCenterLinePosition(left);
            }
        });
        // Both bitmap fields still hold their null defaults here, so null is passed to both layer
        // setters.
        bitmapLayerView.setBeforeBitmap(beforeBitmap);
        bitmapLayerView.setAfterBitmap(afterBitmap);
        if (beforeBitmap != null) {
            setEffectViewSize(beforeBitmap);
        }
        // The divider starts at half the screen width.
        centerLinePosition = ScreenUtils.getScreenWidth() / 2.0f;
        bitmapLayerView.setCenterLinePosition(centerLinePosition);
        setIsNeedShowText(showText);
        setIsNeedShowTip(showTip);
        setLeftText(leftText);
        setRightText(rightText);
        setOutLayoutCenterIconHaveShadow(showCenterIconShadow);


    }

    private void setEffectViewSize(Bitmap bitmap) {
        needsEffectViewSize = false;
        // Available height is the ZoomLayout height minus 30dp converted to pixels, with +0.5 for
        // rounding.
        int height = ((ZoomLayout) findViewById(R.id.zoom_layout)).getHeight() - (int) (30.0f * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        int width = ScreenUtils.getScreenWidth();
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();

        // Portrait images are fitted to the height first; if the derived width is wider than the
        // screen, they are fitted to the width instead. For example, with 1500 px of height, a
        // 1080 px screen and a 3000x4000 bitmap, newWidth is 1125, which is over 1080, so the
        // layer becomes 1080x1440.
        if (originalHeight > originalWidth) {
            int newWidth = (int) (((height * 1.0f) / ((float) originalHeight)) * ((float) originalWidth));
            if (newWidth > width) {
                height = (int) (((1.0f * width) / ((float) originalWidth)) * ((float) originalHeight));
            } else {
                width = newWidth;
            }
        } else {
            // Landscape or square images are fitted to the width first; for example, a 4000x3000
            // bitmap on a 1080 px screen gives a height of 810, which fits within 1500.
            int newHeight = (int) (((width * 1.0f) / ((float) originalWidth)) * ((float) originalHeight));
            if (newHeight > height) {
                width = (int) (((1.0f * height) / ((float) originalHeight)) * ((float) originalWidth));
            } else {
                height = newHeight;
            }
        }

        int[] imageSize = {width, height};


        int finalWidth = imageSize[0];
        int finalHeight = imageSize[1];
        // The cast requires the bitmap layer's parent to use LinearLayout params; if the params
        // are null, the size is left unchanged.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bitmapLayerView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = finalWidth;
            layoutParams.height = finalHeight;
            bitmapLayerView.setLayoutParams(layoutParams);
        }
    }

    public void setBeforeImagePath(String path) {

        // Each call starts a new single-thread executor, so loading runs off the calling thread;
        // the task receives this view and the path.
        Executors.newSingleThreadExecutor().execute(new DispatchTask(8,this,path));

    }

    public void setAfterImagePath(String path) {
        Executors.newSingleThreadExecutor().execute(new AfterImageLoadTask(6,this,path));
    }

    public void setBeforeBitmap(Bitmap bitmap) {
        this.beforeBitmap = bitmap;
        if (bitmapLayerView != null) {
            bitmapLayerView.setBeforeBitmap(beforeBitmap);
            // Only the first before bitmap resizes the layer, because setEffectViewSize clears
            // needsEffectViewSize.
            if (needsEffectViewSize) {
                setEffectViewSize(beforeBitmap);
            }
        }
    }

    public void setAfterBitmap(Bitmap bitmap) {
        this.afterBitmap = bitmap;
        if (bitmapLayerView != null) {
            bitmapLayerView.setAfterBitmap(afterBitmap);
            // Re-applies the current divider position after the new image resets the fit
            // flags.
            bitmapLayerView.setCenterLinePosition(centerLinePosition);
        }
    }

    
    public void setIsNeedShowTip(boolean showTip) {
        this.showTip = showTip;
        if (outerLayerView != null) {
            outerLayerView.setIsNeedShowTip(showTip);
        }
    }

    
    public void setLeftText(String leftText) {
        this.leftText = leftText;
        if (outerLayerView != null) {
            outerLayerView.setLeftText(leftText);
        }
    }

    
    public void setRightText(String rightText) {
        this.rightText = rightText;
        if (outerLayerView != null) {
            outerLayerView.setRightText(rightText);
        }
    }

    
    public void setIsNeedShowText(boolean showText) {
        this.showText = showText;
        if (outerLayerView != null) {
            outerLayerView.setIsNeedShowText(showText);
        }
    }

    
    /**
     * The width is not stored here; it is only passed on to the overlay.
     */
    public void setCenterLineWidth(int width) {
        if (outerLayerView != null) {
            outerLayerView.setCenterLineWidth(width);
        }
    }

    
    public void setOutLayoutCenterIconHaveShadow(boolean need) {
        this.showCenterIconShadow = need;
        if (outerLayerView != null) {
            outerLayerView.setCenterIconIsNeedShadow(need);
        }
    }
}
