// Stands in for androidx.core's package-private ViewCompat.AccessibilityViewProperty and the framework calls behind it.
package file.recovery.compat;

import android.view.View;

public final class ViewStateStore {

    /** One accessibility property of a view, kept under tagKey and read from the framework from minVersion on. */
    public abstract static class ViewTag {
        public final int tagKey;
        public final Class valueType;
        public final int flags;
        public final int minVersion;

        public ViewTag(int tagKey, Class valueType, int flags, int minVersion) {
            this.tagKey = tagKey;
            this.valueType = valueType;
            this.flags = flags;
            this.minVersion = minVersion;
        }

        /**
         * getValue is abstract here, while androidx reads the framework only from minVersion on
         * and otherwise the tag under tagKey.
         */
        public abstract Object getValue(View view);

        public abstract void setValue(View view, Object value);

        public abstract boolean hasChanged(Object oldValue, Object newValue);
    }

    public static final class ViewTagAccess {
        public static Boolean getBooleanState(View view) {
            return view.isScreenReaderFocusable();
        }

        public static void setBooleanState(View view, Boolean value) {
            view.setScreenReaderFocusable(Boolean.TRUE.equals(value));
        }

        public static Boolean getBooleanFlag(View view) {
            return view.isAccessibilityHeading();
        }

        public static void setBooleanFlag(View view, Boolean value) {
            view.setAccessibilityHeading(Boolean.TRUE.equals(value));
        }

        public static CharSequence getText(View view) {
            return view.getStateDescription();
        }

        public static void setText(View view, CharSequence value) {
            view.setStateDescription(value);
        }
    }

    public static final class PaneTitleAccess {
        public static CharSequence getPaneTitle(View view) {
            return view.getAccessibilityPaneTitle();
        }

        public static void setPaneTitle(View view, CharSequence value) {
            view.setAccessibilityPaneTitle(value);
        }
    }
}
