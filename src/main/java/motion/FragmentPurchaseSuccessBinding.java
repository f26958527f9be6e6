// Hand-written form of the view binding generated for layout fragment_purchase_success.
package motion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import file.recovery.R;

/**
 * View binding of fragment_purchase_success. Lookups are unchecked findViewById calls, so a field
 * stays null when the layout lacks that id.
 */
public final class FragmentPurchaseSuccessBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView textView3;
    /**
     * Typed TextView, so the view with id button must be a TextView or subclass, or construction
     * throws ClassCastException.
     */
    public final TextView button;
    public final TextView manageButton;
    public final View progressBar;
    public final TextView textViewLimited;
    public final View loadingView;
    public final View contentView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View priceContainer;

    /**
     * Through bind, rootView and view are the same root; lookups search view.
     */
    private FragmentPurchaseSuccessBinding(LinearLayout rootView, View view) {
        this.rootView = rootView;
        this.textView3 = view.findViewById(R.id.textView3);
        this.button = view.findViewById(R.id.button);
        this.manageButton = view.findViewById(R.id.manageButton);
        this.progressBar = view.findViewById(R.id.progressBar);
        this.textViewLimited = view.findViewById(R.id.textViewLimited);
        this.loadingView = view.findViewById(R.id.loadingView);
        this.contentView = view.findViewById(R.id.contentView);
        this.titleText = view.findViewById(R.id.titleText);
        this.subtitleText = view.findViewById(R.id.subtitleText);
        this.priceContainer = view.findViewById(R.id.priceContainer);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPurchaseSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPurchaseSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_purchase_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPurchaseSuccessBinding bind(View view) {
        // view must be a LinearLayout or the cast throws.
        return new FragmentPurchaseSuccessBinding((LinearLayout) view, view);
    }
}
