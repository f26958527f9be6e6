package motion;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of activity_preview_file: the bare host of the audio and details dialogs. */
public final class ActivityPreviewFileBinding implements ViewBinding {
    public final RelativeLayout root;

    /**
     * No children are bound; the caller supplies the root, which is stored as given.
     */
    public ActivityPreviewFileBinding(RelativeLayout root) {
        this.root = root;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
