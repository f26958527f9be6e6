// Hand-written form of the view binding generated for layout activity_pro_upgrade.
package motion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import file.recovery.R;

/**
 * View binding of activity_pro_upgrade. Children are found with unchecked findViewById, so a field
 * is null when the layout lacks its id.
 */
public final class ActivityProUpgradeBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View close;
    public final View itemsContainer;
    public final View animationView;
    public final FrameLayout fragmentContainer;
    public final FrameLayout frameContainer;
    public final View loadingView;
    public final View loadingImage;

    /**
     * Through bind, rootView and view are the same object; lookups search view and its
     * descendants.
     */
    private ActivityProUpgradeBinding(FrameLayout rootView, View view) {
        this.rootView = rootView;
        this.close = view.findViewById(R.id.close);
        this.itemsContainer = view.findViewById(R.id.itemsContainer);
        this.animationView = view.findViewById(R.id.animationView);
        this.fragmentContainer = view.findViewById(R.id.fragmentContainer);
        this.frameContainer = view.findViewById(R.id.frameContainer);
        this.loadingView = view.findViewById(R.id.loadingView);
        this.loadingImage = view.findViewById(R.id.loadingImage);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityProUpgradeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProUpgradeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pro_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProUpgradeBinding bind(View view) {
        // Throws ClassCastException unless view is a FrameLayout.
        return new ActivityProUpgradeBinding((FrameLayout) view, view);
    }
}
