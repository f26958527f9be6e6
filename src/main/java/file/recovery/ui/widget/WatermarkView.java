package file.recovery.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import file.recovery.R;

/** Draws the "Preview" mark in a tilted grid over a previewed photo or video; it takes no touches. */
public class WatermarkView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    public WatermarkView(Context context) {
        this(context, null);
    }

    public WatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = context.getString(R.string.preview_watermark);
        paint.setColor(context.getColor(R.color.preview_watermark));
        // The size is 18 sp, so it follows the user's font scale. For example, a scaledDensity of
        // 3 gives 54 px text.
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Columns are twice the text width apart and rows half that. For example, text 100 px wide
        // gives columns 200 px apart and rows 100 px apart.
        float step = paint.measureText(text) * 2;
        canvas.save();
        // The grid is rotated about the view's centre, and restore undoes the rotation for later
        // drawing.
        canvas.rotate(-30, getWidth() / 2f, getHeight() / 2f);
        // The grid runs from minus one size to twice the size, so the rotated grid still covers
        // the corners.
        for (float y = -getHeight(); y < getHeight() * 2; y += step / 2) {
            for (float x = -getWidth(); x < getWidth() * 2; x += step) {
                canvas.drawText(text, x, y, paint);
            }
        }
        canvas.restore();
    }
}
