// Hand-written form of the view binding generated for layout activity_photo_enhance_main.
package motion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import file.recovery.R;

/**
 * View binding of activity_photo_enhance_main. The toolbar, list and add button are looked up
 * unchecked, so each may be null.
 */
public final class PhotoEnhanceMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    public final Button addButton;

    private PhotoEnhanceMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.addButton = rootView.findViewById(R.id.addButton);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PhotoEnhanceMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PhotoEnhanceMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_photo_enhance_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws ClassCastException unless the layout root is a LinearLayout.
        return new PhotoEnhanceMainBinding((LinearLayout) root);
    }
}
