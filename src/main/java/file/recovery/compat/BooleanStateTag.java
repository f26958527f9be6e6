/*
 * Adapts a boolean view property, read and written through ViewTagAccess's boolean state
 * accessors, into a ViewTag whose change test treats null as false.
 */
package file.recovery.compat;

import android.view.View;

public final class BooleanStateTag extends ViewStateStore.ViewTag {
    public BooleanStateTag(int tagKey, Class valueType, int flags, int minVersion) {
        super(tagKey, valueType, flags, minVersion);
    }

    @Override
    public final Object getValue(View view) {
        return ViewStateStore.ViewTagAccess.getBooleanState(view);
    }

    @Override
    public final void setValue(View view, Object value) {
        // The cast throws ClassCastException for a non-Boolean value; null is handed on as is.
        ViewStateStore.ViewTagAccess.setBooleanState(view, (Boolean) value);
    }

    /**
     * Null and false both count as unset. Null to false therefore reports no change, while null to
     * true or true to false reports a change.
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
