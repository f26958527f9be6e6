// Hand-written form of the view binding generated for layout fragment_month_price.
package motion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import file.recovery.R;

/**
 * View binding of fragment_month_price. Every child is found by unchecked findViewById, so any
 * field may be null if the layout omits its id; callers must check before use.
 */
public final class MonthPriceBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View cardQuizSubscribe;
    public final TextView tvSubscriptionMonthTitle;
    public final TextView tvSubscriptionMonthPriceText;
    public final TextView tvPrice;
    public final TextView tvSecondaryPrice;
    public final View secondaryPriceDivider;
    public final TextView tvDescription;
    public final View layoutLoadFailed;
    public final View loadingView;

    /**
     * Through bind, both arguments are the same root.
     */
    private MonthPriceBinding(LinearLayout rootView, View view) {
        this.rootView = rootView;
        this.cardQuizSubscribe = view.findViewById(R.id.cardQuizSubscribe);
        this.tvSubscriptionMonthTitle = view.findViewById(R.id.tvSubscriptionMonthTitle);
        this.tvSubscriptionMonthPriceText = view.findViewById(R.id.tvSubscriptionMonthPriceText);
        this.tvPrice = view.findViewById(R.id.tvPrice);
        this.tvSecondaryPrice = view.findViewById(R.id.tvSecondaryPrice);
        this.secondaryPriceDivider = view.findViewById(R.id.secondaryPriceDivider);
        this.tvDescription = view.findViewById(R.id.tvDescription);
        this.layoutLoadFailed = view.findViewById(R.id.layoutLoadFailed);
        this.loadingView = view.findViewById(R.id.loadingView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MonthPriceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MonthPriceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attaching by hand needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_month_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MonthPriceBinding bind(View view) {
        // Throws ClassCastException unless view is a LinearLayout.
        return new MonthPriceBinding((LinearLayout) view, view);
    }
}
