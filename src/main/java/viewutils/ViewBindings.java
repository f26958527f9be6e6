package viewutils;

import android.view.View;

/**
 * View lookups for hand-written view bindings, id first.
 */
public final class ViewBindings {

    /** The view with the given id among rootView's children (rootView itself excluded), or null. */
    public static <T extends View> T findChildViewById(int id, View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
