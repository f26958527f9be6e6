// Stands in for ExoPlayer's obfuscated time bar: its scrubber animator, scale and padding flag, redrawn in its seek bounds.
package com.google.android.exoplayer2.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class b_2 extends View {
    public final Rect a = new Rect();
    public final ValueAnimator E = new ValueAnimator();
    public float F = 1f;
    public boolean G;

    public b_2(Context context) {
        super(context);
    }

    public void e(boolean value) {}
}
