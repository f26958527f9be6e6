// Hand-written form of the view binding generated for layout activity_save_success.
package motion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import file.recovery.R;

public final class SaveSuccessBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final ImageView savedImage;
    public final Button doneButton;
    public final FrameLayout adContainer;

    /**
     * Lookups are unchecked, so a view absent from activity_save_success leaves its public field
     * null.
     */
    private SaveSuccessBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.savedImage = rootView.findViewById(R.id.savedImage);
        this.doneButton = rootView.findViewById(R.id.doneButton);
        this.adContainer = rootView.findViewById(R.id.adContainer);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SaveSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SaveSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view is attached by hand below, so it
        // is never added twice.
        View root = inflater.inflate(R.layout.activity_save_success, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new SaveSuccessBinding((LinearLayout) root);
    }
}
