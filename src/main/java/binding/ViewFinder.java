package binding;

import android.view.View;

/** Finds a view by id among a root's children, as generated view bindings do; null when absent. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * It takes (id, root), the reverse of the argument order ViewBindings uses.
     */
    public static <T extends View> T findChildViewById(int id, View root) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
