/*
 * Sets the display-cutout mode field of the given window layout parameters, leaving every other
 * field as it was.
 */
package app.dispatch3;

import android.view.WindowManager;

public final class CutoutCompat {
    public static void useAlwaysCutout(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
