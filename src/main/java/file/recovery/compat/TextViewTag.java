package file.recovery.compat;

import android.text.TextUtils;
import android.view.View;

/**
 * Exposes a text property of a view as a ViewTag, reading and writing it through ViewTagAccess.
 */
public final class TextViewTag extends ViewStateStore.ViewTag {
    public TextViewTag(int tagKey, Class valueType, int flags, int minVersion) {
        super(tagKey, valueType, flags, minVersion);
    }

    @Override
    public final Object getValue(View view) {
        return ViewStateStore.ViewTagAccess.getText(view);
    }

    @Override
    public final void setValue(View view, Object value) {
        ViewStateStore.ViewTagAccess.setText(view, (CharSequence) value);
    }

    @Override
    public final boolean hasChanged(Object oldValue, Object newValue) {
        // Compares by character content, so "ab" as a String and "ab" with spans count as the
        // same; null against "" counts as different.
        return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
    }
}
