package com.welvelix.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Screen title bar: an optional left button and a title. Callers set the public fields after
 * {@link #getConfigure()} and apply them with {@link #update()}.
 */
public class TitleBar extends LinearLayout {

    public static class IconInfo {
        public int drawableResId;

        public IconInfo() {
        }

        public IconInfo(int drawableResId) {
            this.drawableResId = drawableResId;
        }
    }

    public static class ButtonInfo {
        public final IconInfo iconInfo;
        public final View.OnClickListener onClickListener;

        public ButtonInfo(IconInfo iconInfo, View.OnClickListener onClickListener) {
            this.iconInfo = iconInfo;
            this.onClickListener = onClickListener;
        }
    }

    public static class TitleInfo {
        public CharSequence text;
    }

    public final TitleInfo titleInfo = new TitleInfo();
    public int titleTextColor;
    public int buttonColor;
    public int backgroundColor;
    public ButtonInfo leftButton;

    public final TextView titleView;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12dp on every side, converted to pixels; for example, 36 px at density 3.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        // Width 0 with weight 1 lets the title take whatever space the left button leaves.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public TitleBar getConfigure() {
        return this;
    }

    public void update() {
        // The colors are 0 (transparent) until set.
        setBackgroundColor(backgroundColor);
        titleView.setText(titleInfo.text);
        titleView.setTextColor(titleTextColor);
        // A second child can only be the previous left button at index 0. Removing it keeps
        // repeated updates from stacking buttons.
        if (getChildCount() > 1) {
            removeViewAt(0);
        }
        // With no left button, only the title is shown.
        if (leftButton == null) {
            return;
        }
        View button;
        // An icon is used only for a non-zero resource id; otherwise the button is the text
        // "Back".
        if (leftButton.iconInfo != null && leftButton.iconInfo.drawableResId != 0) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(leftButton.iconInfo.drawableResId);
            imageView.setColorFilter(buttonColor);
            button = imageView;
        } else {
            TextView textView = new TextView(getContext());
            textView.setText("Back");
            textView.setTextColor(buttonColor);
            // Right padding equal to the bar's left padding keeps the text off the title.
            textView.setPadding(0, 0, getPaddingLeft(), 0);
            button = textView;
        }
        button.setOnClickListener(leftButton.onClickListener);
        // Index 0 puts the button before the title.
        addView(button, 0);
    }

    /** One entry of the overflow popup. */
    public static class TitleBarItem {
    }

    /** The search row: its input field. */
    public static class TitleBarSearchHolder {
        public android.widget.EditText searchInput;
    }

    /** The search mode's callback side: the edit text it reads. */
    public static class TitleBarCallback {
        public android.widget.EditText editText;
    }

    // Overflow popup: the item container's padding (taken from its layout on first opening), the
    // minimum item width, and the open window.
    public int popupPaddingStart;
    public int popupPaddingTop;
    public int popupPaddingEnd;
    public int popupPaddingBottom;
    public int popupItemMinWidth;
    public android.widget.PopupWindow popupWindow;
}
