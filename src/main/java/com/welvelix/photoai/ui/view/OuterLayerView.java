/*
 * Draws a before/after comparison overlay on top of an image: a vertical divider line through a
 * draggable round icon, two text labels baked onto stretched background bitmaps and clipped so
 * each shows only on its own side of the divider, and an optional tip bubble. onMeasure caches the
 * measured size and calls updateLayout, which builds the label bitmaps, rectangles and paints that
 * onDraw reads, so onDraw depends on a measure pass having run first. Touches near the icon drag
 * the divider. Each move notifies the listener or a compared view, then setCenterLinePosition
 * shifts the icon and tip rectangles and schedules a redraw. The text setters rerun updateLayout
 * from the cached size.
 */
package com.welvelix.photoai.ui.view;

import ads.mediation.DelayedCenterUpdate;

import app.screens.CallbackAdapter;

import attrs.StyleableAttrs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class OuterLayerView extends AppCompatImageView {
    /**
     * Both bitmaps come from styled attribute indexes 2 and 3, and the casts in the constructor
     * require those attributes to be bitmap drawables.
     */
    public final Bitmap centerIconBitmap;
    public final Bitmap tipBitmap;
    /**
     * Half the side of the square centerIconRect, in pixels. The icon is centred on the divider at
     * three quarters of the view height.
     */
    public final int centerIconHalfSize;
    public final int lineColor;
    /**
     * textPadding insets the left label from the top-left corner. edgePadding holds the same value
     * and insets the right label from the top and right edges.
     */
    public final int textPadding;
    public final int edgePadding;
    public Bitmap leftLabelBitmap;
    public Bitmap rightLabelBitmap;
    /**
     * The src rects pick which slice of a label bitmap is drawn, and the dst rects say where it
     * lands. onDraw rewrites them on every frame to cut the labels at the divider.
     */
    public Rect leftSrcRect;
    public Rect leftDstRect;
    public Rect rightSrcRect;
    public Rect rightDstRect;

    public Rect centerIconRect;
    public Rect tipRect;
    /**
     * Replaced from a string resource on every updateLayout call.
     */
    public String tipText = "Move the slider!";

    public OnCenterChangedListener onCenterChangedListener; // 中间线移动监听

    public float tipTextY;
    /**
     * setCenterLinePosition keeps lineOffset as the distance from the divider to the right edge.
     * onDraw reads the divider position from centerIconRect, not from these fields.
     */
    public int centerX;
    public int lineOffset;
    public int lineWidth;
    public Paint leftLinePaint;
    public Paint rightLinePaint;

    public Paint bitmapPaint;
    public Paint tipTextPaint;

    /**
     * Field initialisers run after the superclass constructor, so getResources() already has a
     * context here.
     */
    public String leftText = getResources().getString(2131951740);
    public String rightText = getResources().getString(2131951659);
    /**
     * Horizontal margin around the icon that still counts as a grab. It is raised to 5000 on touch
     * down, so later moves far from the icon keep dragging, and reset to 50 on touch up.
     */
    public int touchSlop = 50;

    public boolean showTip = false;
    /**
     * The last measured size, kept so the text setters can rebuild the layout outside a measure
     * pass.
     */
    public int measuredHeightCache;
    public int measuredWidthCache;
    public boolean showText = true;
    public boolean needCenterIconShadow = true;

    public OuterLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a;
        // Indexes below are positions in StyleableAttrs.attrs. The defaults (2 px line, white, 15
        // px half size, 16 px padding) are raw pixels, not dp.
        a = context.obtainStyledAttributes(attrs, StyleableAttrs.attrs, 0, 0);
        centerIconBitmap = ((BitmapDrawable) a.getDrawable(2)).getBitmap();
        tipBitmap = ((BitmapDrawable) a.getDrawable(3)).getBitmap();
        lineWidth = a.getDimensionPixelSize(6, 2);
        lineColor = a.getColor(0, Color.WHITE);
        centerIconHalfSize = a.getDimensionPixelSize(5, 15);
        textPadding = a.getDimensionPixelSize(1, 16);
        edgePadding = textPadding;
    }

    /**
     * Rounds to the nearest pixel. For example, 70 dp at density 2.75 gives 192.5 + 0.5 = 193 px.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Each label gets its own freshly decoded background. The right label is pinned to the
     * top-right corner: with width 1080, label width 300 and padding 16, rightDstRect spans x 764
     * to 1064 and starts at y 16.
     */
    public final void updateLayout(int measuredWidthCache, int measuredHeightCache) {
        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), 2131231398);
        leftLabelBitmap = drawTextOnBitmap(leftText, bitmap1);
        Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), 2131231398);
        rightLabelBitmap = drawTextOnBitmap(rightText, bitmap2);

        leftSrcRect = new Rect(0, 0, leftLabelBitmap.getWidth(), leftLabelBitmap.getHeight());
        // onDraw replaces this rectangle before every draw.
        leftDstRect = new Rect(0, textPadding, leftLabelBitmap.getWidth(), leftLabelBitmap.getHeight());

        rightSrcRect = new Rect(0, 0, rightLabelBitmap.getWidth(), rightLabelBitmap.getHeight());
        rightDstRect = new Rect(measuredWidthCache - rightLabelBitmap.getWidth() - edgePadding, edgePadding,
                measuredWidthCache - edgePadding, rightLabelBitmap.getHeight() + edgePadding);

        centerX = measuredWidthCache / 2;
        centerIconRect = new Rect(centerX - centerIconHalfSize, measuredHeightCache * 3 / 4 - centerIconHalfSize,
                centerX + centerIconHalfSize, measuredHeightCache * 3 / 4 + centerIconHalfSize);
        // The tip is 140 dp by 50 dp, centred on the icon horizontally and raised three half-sizes
        // above it. With height 1600 and half size 15, its centre y is 1200 - 45 = 1155.
        int tipWidth = dpToPx(getContext(),70);
        int tipHeight = dpToPx(getContext(),25);
        tipRect = new Rect(centerIconRect.centerX() - tipWidth, getMeasuredHeight() * 3 / 4 - tipHeight - centerIconHalfSize * 3,
                centerIconRect.centerX() + tipWidth, getMeasuredHeight() * 3 / 4 + tipHeight - centerIconHalfSize * 3);

        // Used as the text baseline, so the tip text sits just above the bubble's vertical centre.
        tipTextY = tipRect.centerY();
        tipTextPaint = new Paint();
        tipTextPaint.setAntiAlias(true);
        tipTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        tipTextPaint.setStrokeWidth(1f);
        tipTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // 40 raw pixels, so the tip text's physical size varies with screen density.
        tipTextPaint.setTextSize(40);
        tipTextPaint.setTextAlign(Paint.Align.CENTER);
        tipText = getResources().getString(2131953184);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Set the paint's attributes
        bitmapPaint.setDither(true);
        bitmapPaint.setColor(Color.BLACK);

        leftLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        leftLinePaint.setDither(true);
        leftLinePaint.setColor(lineColor);
        leftLinePaint.setStrokeWidth(lineWidth);

        rightLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rightLinePaint.setDither(true);
        rightLinePaint.setColor(lineColor);
        rightLinePaint.setStrokeWidth(lineWidth);

        // Every layout pass puts the divider back in the middle, so a dragged position is lost
        // whenever the view is measured again or a text setter runs.
        centerX = measuredWidthCache / 2;
        lineOffset = measuredHeightCache / 2;
    }

    /**
     * Stretches the background to the text width plus 24 dp and the text height plus 12 dp, then
     * centres the text on it. For example, 200 px of text at density 3 gives a width of 272 px,
     * which is a scale of 2.72 for a 100 px background.
     */
    public final Bitmap drawTextOnBitmap(String text, Bitmap bitmap) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setTextSize(dpToPx(getContext(),15));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(2f);
        paint.setColor(Color.parseColor("#FFFFFFFF"));
        Paint.FontMetrics fm = paint.getFontMetrics();

        // The mutable copy lets a Canvas draw on it and leaves the decoded resource untouched.
        Bitmap dstBmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        float textWidth = paint.measureText(text);
        float textHeight = paint.getFontMetrics().descent - paint.getFontMetrics().ascent;
        int bitmapWidth = dstBmp.getWidth();
        int bitmapHeight = dstBmp.getHeight();
        float bitmapNewWidth = textWidth + dpToPx(getContext(),24);
        float bitmapNewHeight = textHeight + dpToPx(getContext(),12);
        float scale = bitmapNewWidth / bitmapWidth;
        float scaleY = bitmapNewHeight / bitmapHeight;
        Matrix m = new Matrix();
        m.setScale(scale, scaleY);
        Bitmap dstBmpScaled = Bitmap.createBitmap(dstBmp, 0, 0, dstBmp.getWidth(), dstBmp.getHeight(), m, false);
        Canvas matrixCanvas = new Canvas(dstBmpScaled);
        matrixCanvas.drawBitmap(dstBmp, m, new Paint());
        Canvas resultCanvas = new Canvas(dstBmpScaled);
        // Centres the font's top-to-bottom box vertically. With top -40 and bottom 10, the
        // baseline falls 25 - 10 = 15 px below the centre.
        float baseline = dstBmpScaled.getHeight() / 2.0f + ((fm.bottom - fm.top) / 2 - fm.bottom);
        resultCanvas.drawText(text, (int)((dstBmpScaled.getWidth() - paint.measureText(text)) / 2), baseline, paint);
        return dstBmpScaled;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The left label shows only left of the divider. With the divider at 200 and padding 16,
        // the source spans columns 0 to 184 and the destination spans 16 to 200, so the widths
        // match and nothing is stretched.
        if (showText) {
            int labelDstLeftTop = textPadding;
            int labelDstLeftBottom = labelDstLeftTop + leftLabelBitmap.getHeight();
            int labelDstRightTop = edgePadding;
            int labelDstRightBottom = labelDstRightTop + rightLabelBitmap.getHeight();
            // local coordinate, center line x
            int localCenterLineX = centerIconRect.centerX();
            int localRight = getMeasuredWidth() - edgePadding - rightLabelBitmap.getWidth(); // label text left x
            int localRightRight = rightDstRect.right; // label right x
            int localLeft = centerIconRect.centerX() - textPadding;

            // src 控制切割
            leftSrcRect.set(0, 0, localLeft, leftLabelBitmap.getHeight());
            // dst 控制缩放
            int localFinalCurrentLeft = localCenterLineX;
            // On API 28 and lower, the destination's right edge is capped at the label's width
            // plus textPadding, e.g. 316 for a 300 px label, even when the divider lies further
            // right.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                if (localFinalCurrentLeft > leftLabelBitmap.getWidth() + textPadding) {
                    localFinalCurrentLeft = leftLabelBitmap.getWidth() + textPadding;
                }
            }
            leftDstRect.set(textPadding, textPadding, localFinalCurrentLeft, labelDstLeftBottom);
            canvas.drawBitmap(leftLabelBitmap, leftSrcRect, leftDstRect, bitmapPaint);

            // src 控制切割
            rightSrcRect.set(localCenterLineX - localRight, rightSrcRect.top, rightSrcRect.right, rightSrcRect.bottom);
            // dst 控制缩放
            int localFinalCurrentRight = Math.max(localCenterLineX, localRight);
            // On API 28 and lower, the destination starts at whichever is further right, the
            // divider or the label's left edge. Newer versions start it at the divider.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                rightDstRect.set(localFinalCurrentRight, labelDstRightTop, localRightRight, labelDstRightBottom);
            } else {
                rightDstRect.set(localCenterLineX, labelDstRightTop, localRightRight, labelDstRightBottom);
            }
            canvas.drawBitmap(rightLabelBitmap, rightSrcRect, rightDstRect, bitmapPaint);
        }

        // draw gradient shadows on both sides of the center line
        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setDither(true);
        int lineLeft = centerIconRect.centerX() - dpToPx(getContext(),3);
        int lineRight = centerIconRect.centerX();
        linePaint.setShader(new LinearGradient(lineRight, 0, lineLeft, 0, 0x19000000, 0, Shader.TileMode.MIRROR));
        RectF rectF = new RectF(lineLeft, 0, lineRight, getMeasuredHeight());
        canvas.drawRect(rectF, linePaint);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setDither(true);
        lineLeft = centerIconRect.centerX();
        lineRight = centerIconRect.centerX() + dpToPx(getContext(),3);
        linePaint.setShader(new LinearGradient(lineLeft, 0, lineRight, 0, 0x19000000, 0, Shader.TileMode.MIRROR));
        rectF = new RectF(lineRight, 0, lineLeft, getMeasuredHeight());
        canvas.drawRect(rectF, linePaint);

        // draw left line
        canvas.drawLine(centerIconRect.centerX(), 0, centerIconRect.centerX(), measuredHeightCache * 3 / 4.0f, leftLinePaint);
        // draw right line
        canvas.drawLine(centerIconRect.centerX(), measuredHeightCache * 3 / 4.0f, centerIconRect.centerX(), getMeasuredHeight(), rightLinePaint);
        // draw the shadow circle behind the center icon
        Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setDither(true);
        // The halo radius follows the icon bitmap's own pixel width plus 3 dp, not
        // centerIconHalfSize. The gradient fades from opaque black at the centre to transparent at
        // the rim.
        float shadowSize = dpToPx(getContext(),3);
        float radius = centerIconBitmap.getWidth() / 2.0f + shadowSize;
        RadialGradient mRadialGradient = new RadialGradient(centerIconRect.centerX(), centerIconRect.centerY(), radius,
                0xFF000000, 0x00000000, Shader.TileMode.MIRROR);
        // has shadow
        if (needCenterIconShadow) {
            circlePaint.setShader(mRadialGradient);
            canvas.drawCircle(centerIconRect.centerX(), centerIconRect.centerY(), radius, circlePaint);
        }
        // draw center icon
        canvas.drawBitmap(centerIconBitmap, null, centerIconRect, bitmapPaint);

        if (showTip) {
            canvas.drawBitmap(tipBitmap, null, tipRect, bitmapPaint);
            canvas.drawText(tipText, tipRect.centerX(), tipTextY, tipTextPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // updateLayout runs on every measure pass, so the label bitmaps are decoded and rebuilt
        // each time.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measuredWidthCache = getMeasuredWidth();
        measuredHeightCache = getMeasuredHeight();
        updateLayout(measuredWidthCache, measuredHeightCache);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The hit test checks only x, so a touch anywhere in the column around the icon counts.
        // Touches outside it go to the superclass.
        if ((event.getX() >= centerIconRect.left - touchSlop) && (event.getX() <= centerIconRect.right + touchSlop)) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Returning true on down is what makes the later move and up events arrive
                    // here.
                    touchSlop = 5000;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    OnCenterChangedListener listener = onCenterChangedListener;
                    if (listener != null) {
                        float x = event.getX();
                        // The compare view's own listener takes the new position directly.
                        if (listener instanceof OnPositionChangedListener) {
                            ((OnPositionChangedListener) listener).onPositionChanged(x, event.getY());
                        } else {
                        ImageComparedView comparedView = (ImageComparedView) ((CallbackAdapter) listener).target;
                        comparedView.centerLinePosition = x;
                        BitmapLayerView layerView = comparedView.bitmapLayerView;
                        if (layerView != null) {
                            layerView.setCenterLinePosition(x);
                        }
                        // A Handler with no arguments uses the looper of the current thread, which
                        // here is the one dispatching touch events.
                        new Handler().postDelayed(new DelayedCenterUpdate(comparedView, 8), 500L);
                        }
                    }
                    // After notifying, the overlay moves its own icon and tip and redraws.
                    setCenterLinePosition(event.getX());
                    invalidate();
                    return true;
                case MotionEvent.ACTION_UP:
                    touchSlop = 50;
                    return true;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnCenterChangedListener(OnCenterChangedListener onCenterChangedListener) {
        this.onCenterChangedListener = onCenterChangedListener;
    }

    /**
     * A marker with no methods. onTouchEvent chooses how to notify by checking the listener's
     * runtime type.
     */
    public interface OnCenterChangedListener {
    }

    /** A center listener told of each divider move, with the touch position. */
    public interface OnPositionChangedListener extends OnCenterChangedListener {
        void onPositionChanged(float left, float top);
    }

    /** The zoomed content's scroll offset, as last reported by the zoom layout under this overlay. */
    public float contentScrollX;
    public float contentScrollY;

    public void setScrollXAndScrollY(float scrollX, float scrollY) {
        this.contentScrollX = scrollX;
        this.contentScrollY = scrollY;
    }

    /**
     * 是否需要阴影
     */
    public void setCenterIconIsNeedShadow(boolean isNeedShadow) {
        this.needCenterIconShadow = isNeedShadow;
    }

    /**
     * 设置左侧文本
     */
    public void setLeftText(String leftText) {
        // updateLayout uses the cached size, so this also resets the divider to the middle. Before
        // the first measure, that size is zero.
        this.leftText = leftText;
        updateLayout(measuredWidthCache, measuredHeightCache);
        postInvalidate();
    }

    /**
     * 设置右侧文本
     */
    public void setRightText(String rightText) {
        this.rightText = rightText;
        updateLayout(measuredWidthCache, measuredHeightCache);
        postInvalidate();
    }

    /**
     * 是否显示提示
     */
    public void setIsNeedShowTip(boolean tip) {
        showTip = tip;
        invalidate();
    }

    /**
     * 是否显示左右文本
     */
    public void setIsNeedShowText(boolean show) {
        // Nothing is invalidated here, so the change shows on the next redraw.
        showText = show;
    }

    public void setCenterLineWidth(int width) {
        // The line paints keep their old stroke width until updateLayout rebuilds them.
        lineWidth = dpToPx(getContext(),width);
    }

    // 该方法用于设置中间线的位置
    public void setCenterLinePosition(float x) {
        // Since lineOffset is width minus x, the rectangles end up centred on x and keep their
        // vertical position. With width 1080, x 300 and half size 15, the icon spans 285 to 315.
        centerX = (int) x;
        lineOffset = getMeasuredWidth() - centerX;
        centerIconRect.set(getMeasuredWidth() - lineOffset - centerIconHalfSize, centerIconRect.top,
                getMeasuredWidth() - lineOffset + centerIconHalfSize, centerIconRect.bottom);
        int tipWidth = dpToPx(getContext(),70);
        int tipHeight = dpToPx(getContext(),25);
        tipRect.set(getMeasuredWidth() - lineOffset - tipWidth, getMeasuredHeight() * 3 / 4 - tipHeight - centerIconHalfSize * 3,
                getMeasuredWidth() - lineOffset + tipWidth, getMeasuredHeight() * 3 / 4 + tipHeight - centerIconHalfSize * 3);
        // postInvalidate can be called from any thread, unlike invalidate.
        postInvalidate();
    }

}
