// Hand-written form of the view binding generated for layout fragment_purchase.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import file.recovery.R;

public final class PurchaseBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvProducts;
    public final TextView tvAction;
    public final TextView btnPurchase;
    public final TextView tvLoadFailed;

    /**
     * bind passes the same view twice. Ids are looked up under it, and a missing one stays null.
     */
    private PurchaseBinding(LinearLayout rootView, View view) {
        this.rootView = rootView;
        this.rvProducts = view.findViewById(R.id.rvProducts);
        this.tvAction = view.findViewById(R.id.tvAction);
        this.btnPurchase = view.findViewById(R.id.btnPurchase);
        this.tvLoadFailed = view.findViewById(R.id.tvLoadFailed);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PurchaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent still supplies layout params. The view is added only
        // when asked.
        View root = inflater.inflate(R.layout.fragment_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PurchaseBinding bind(View view) {
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new PurchaseBinding((LinearLayout) view, view);
    }
}
