/*
 * A switch made of two inflated images, a track and a thumb, whose on and off tints come from
 * styled attributes, with color resources as fallback. animateToChecked and animateToUnchecked
 * tint both images, move the thumb to the end or start side, set checked and report the new state
 * to toggleListener. With animation the thumb slides for 150 ms and state changes only when the
 * slide ends. Requests that arrive while a slide runs are dropped. The callback casts the listener
 * to ToggleItemView.ToggleStateHandler, so a listener given here must be of that type.
 */
package com.welvelix.common.ui.thinklist;

import util.DensityUtils;

import app.service.AndroidUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import file.recovery.R;

public class ThinkToggleButton extends FrameLayout {
    public final int trackOnColor;
    public final int trackOffColor;
    public final int thumbOnColor;
    public final int thumbOffColor;

    /**
     * It declares no methods; the state callback is reached through the cast to
     * ToggleItemView.ToggleStateHandler.
     */
    public interface ToggleListener {
    }

    public ToggleListener toggleListener;

    public final ImageView trackIcon;
    public final ImageView thumbIcon;

    /**
     * In the animated path this changes only in onAnimationEnd, so reading it mid-slide gives the
     * previous state.
     */
    public boolean checked = false;
    /**
     * The animation's start and end callbacks set and clear this flag; while it is true, animated
     * requests return at once.
     */
    public boolean animating = false;

    public ThinkToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater.from(context).inflate(R.layout.view_thinktogglebutton, this);

        trackIcon = findViewById(R.id.iv_track);
        thumbIcon = findViewById(R.id.iv_thumb);

        // Indexes map as 0 track off, 1 track on, 2 thumb off, 3 thumb on; any attribute left
        // unset takes the matching color resource.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThinkToggleButton, 0, 0);
        try {
            thumbOnColor = a.getColor(3,
                    getContext().getColor(R.color.thumb_on));
            thumbOffColor = a.getColor(2,
                    getContext().getColor(R.color.thumb_off));
            trackOnColor = a.getColor(1,
                    getContext().getColor(R.color.track_on));
            trackOffColor = a.getColor(0,
                    getContext().getColor(R.color.track_off));
        } finally {
            // It sits in finally so the TypedArray is returned even if a color lookup throws.
            a.recycle();
        }
    }

    public void setThinkToggleButtonListener(ToggleListener listener) {
        toggleListener = listener;
    }

    /**
     * With animation, it tints at once, slides the thumb over 150 ms, then sets checked and
     * notifies. Without animation, it cancels any slide, places the thumb directly, and sets
     * checked and notifies right away.
     */
    public final void animateToChecked(boolean animation) {
        if (animation) {
            if (animating) {
                return;
            }

            // The tint changes before the slide starts, so the colors lead the thumb's movement.
            thumbIcon.setColorFilter(thumbOnColor, PorterDuff.Mode.SRC_IN);
            trackIcon.setColorFilter(trackOnColor, PorterDuff.Mode.SRC_IN);

            // The checked position is 18dp from the left in left-to-right layouts and 2dp in
            // right-to-left ones, so "on" is always the end side.
            thumbIcon.animate()
                    .x(AndroidUtils.isRtlLayout(getContext()) ? DensityUtils.dpToPx(2f)
                            : DensityUtils.dpToPx(18f))
                    .setDuration(150L).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            animating = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animating = false;
                            checked = true;

                            if (toggleListener != null) {
                                ((ToggleItemView.ToggleStateHandler) toggleListener).onToggleChanged(
                                        true);
                            }
                        }
                    }).start();
        } else {
            thumbIcon.setColorFilter(thumbOnColor, PorterDuff.Mode.SRC_IN);
            trackIcon.setColorFilter(trackOnColor, PorterDuff.Mode.SRC_IN);
            // Cancelling first stops a pending slide from moving the thumb again after it is
            // placed.
            thumbIcon.animate().cancel();

            animating = false;
            thumbIcon.setX(AndroidUtils.isRtlLayout(getContext()) ? DensityUtils.dpToPx(2f)
                    : DensityUtils.dpToPx(18f));
            checked = true;
            if (toggleListener != null) {
                ((ToggleItemView.ToggleStateHandler) toggleListener).onToggleChanged(true);
            }
        }
    }

    public final void animateToUnchecked(boolean animation) {
        if (animation) {
            if (animating) {
                return;
            }

            thumbIcon.setColorFilter(thumbOffColor, PorterDuff.Mode.SRC_IN);
            trackIcon.setColorFilter(trackOffColor, PorterDuff.Mode.SRC_IN);

            // The unchecked position mirrors the checked one: 2dp in left-to-right layouts and
            // 18dp in right-to-left ones.
            thumbIcon.animate()
                    .x(AndroidUtils.isRtlLayout(getContext()) ? DensityUtils.dpToPx(18f)
                            : DensityUtils.dpToPx(2f))
                    .setDuration(150L).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            animating = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animating = false;
                            checked = false;

                            if (toggleListener != null) {
                                ((ToggleItemView.ToggleStateHandler) toggleListener).onToggleChanged(
                                        false);
                            }
                        }
                    }).start();
        } else {
            thumbIcon.setColorFilter(thumbOffColor, PorterDuff.Mode.SRC_IN);
            trackIcon.setColorFilter(trackOffColor, PorterDuff.Mode.SRC_IN);
            thumbIcon.animate().cancel();

            animating = false;
            // The direct placement uses the same mirrored offsets as the animated path, so both
            // end at the same spot.
            thumbIcon.setX(AndroidUtils.isRtlLayout(getContext()) ? DensityUtils.dpToPx(18f)
                    : DensityUtils.dpToPx(2f));
            checked = false;
            if (toggleListener != null) {
                ((ToggleItemView.ToggleStateHandler) toggleListener).onToggleChanged(false);
            }
        }
    }
}
