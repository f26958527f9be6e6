/*
 * Same shape as the boolean state tag, but reads and writes the property through ViewTagAccess's
 * boolean flag accessors.
 */
package file.recovery.compat;

import android.view.View;

public final class BooleanViewTag extends ViewStateStore.ViewTag {
    public BooleanViewTag(int tagKey, Class valueType, int flags, int minVersion) {
        super(tagKey, valueType, flags, minVersion);
    }

    @Override
    public final Object getValue(View view) {
        return ViewStateStore.ViewTagAccess.getBooleanFlag(view);
    }

    @Override
    public final void setValue(View view, Object value) {
        // A non-Boolean value makes the cast throw ClassCastException before the accessor runs.
        ViewStateStore.ViewTagAccess.setBooleanFlag(view, (Boolean) value);
    }

    /**
     * Treats null as false. Example: old null and new false give false for both, so no change; old
     * true and new null give a change.
     */
    @Override
    public final boolean hasChanged(Object oldValue, Object newValue) {
        Boolean oldFlag = (Boolean) oldValue;
        Boolean newFlag = (Boolean) newValue;
        boolean oldSet;
        boolean newSet;
        if (oldFlag != null && oldFlag.booleanValue()) {
            oldSet = true;
        } else {
            oldSet = false;
        }
        if (newFlag != null && newFlag.booleanValue()) {
            newSet = true;
        } else {
            newSet = false;
        }
        return !(oldSet == newSet);
    }
}
