/*
 * When a text appearance is applied, this text view also copies a line height from that appearance
 * style if a boolean theme attribute allows it; the attribute counts as true when it cannot be
 * resolved. The style is read through StyleableAttrs.textAppearance.
 */
package ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import attrs.StyleableAttrs;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.MaterialAttributes;

public final class ThemedLineHeightTextView extends AppCompatTextView {
    public ThemedLineHeightTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        // super runs first, so the appearance's own attributes are in place before any line height
        // is set on top of them.
        super.setTextAppearance(context, resId);
        // The line height is only taken over when the theme attribute enables it
        if (MaterialAttributes.resolveBoolean(context, 2130970036, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(resId, StyleableAttrs.textAppearance);
            int lineHeight = -1;
            int index = 0;
            // Uses the first candidate attribute that yields a non-negative size
            for (int attrIndex : new int[]{1, 2}) {
                // Index caps the attempts at two, and lineHeight stops the loop after the first
                // hit: if index 1 gives 24 px, index 2 is never read; if it gives -1, index 2 is
                // tried.
                if (index >= 2 || lineHeight >= 0) {
                    break;
                }
                lineHeight = MaterialResources.getDimensionPixelSize(getContext(), obtainStyledAttributes, attrIndex, -1);
                index++;
            }
            // The array is recycled once both reads are done and must not be used afterwards; if
            // neither attribute yields a size, the current line height is left unchanged.
            obtainStyledAttributes.recycle();
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }
}
