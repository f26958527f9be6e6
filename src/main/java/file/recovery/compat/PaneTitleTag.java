/*
 * Exposes a view's pane title as a ViewTag, reading and writing it through PaneTitleAccess.
 */
package file.recovery.compat;

import android.text.TextUtils;
import android.view.View;

public final class PaneTitleTag extends ViewStateStore.ViewTag {
    public PaneTitleTag(int tagKey, Class valueType, int flags, int minVersion) {
        super(tagKey, valueType, flags, minVersion);
    }

    @Override
    public final Object getValue(View view) {
        return ViewStateStore.PaneTitleAccess.getPaneTitle(view);
    }

    @Override
    public final void setValue(View view, Object value) {
        ViewStateStore.PaneTitleAccess.setPaneTitle(view, (CharSequence) value);
    }

    @Override
    public final boolean hasChanged(Object oldValue, Object newValue) {
        // TextUtils.equals compares characters, so two nulls count as equal, and so do a String
        // and a spanned text with the same characters; null against empty text counts as a change.
        return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
    }
}
