// Hand-written form of the view binding generated for layout fragment_result_dialog.
package motion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import file.recovery.R;

/**
 * View binding of fragment_result_dialog: only the two buttons are bound, by unchecked
 * findViewById, so either may be null.
 */
public final class FragmentResultDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView button;
    public final TextView button1;

    private FragmentResultDialogBinding(LinearLayout rootView, View view) {
        this.rootView = rootView;
        this.button = view.findViewById(R.id.button);
        this.button1 = view.findViewById(R.id.button1);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentResultDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    public static FragmentResultDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_result_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentResultDialogBinding bind(View view) {
        // view must be a LinearLayout or the cast throws.
        return new FragmentResultDialogBinding((LinearLayout) view, view);
    }
}
