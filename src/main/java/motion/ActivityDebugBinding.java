// Hand-written form of the view binding generated for layout activity_debug.
package motion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import file.recovery.R;

/**
 * View binding of activity_debug. The toolbar and list are found with unchecked findViewById, so
 * either is null when the layout lacks its id.
 */
public final class ActivityDebugBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar tbDebugBar;
    public final RecyclerView recyclerView;

    private ActivityDebugBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tbDebugBar = rootView.findViewById(R.id.tb_debug_bar);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDebugBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDebugBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityDebugBinding((LinearLayout) root);
    }
}
