// Hand-written form of the view binding generated for layout fragment_one_time_offer.
package motion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import file.recovery.R;

/**
 * View binding of fragment_one_time_offer. Children come from unchecked findViewById, so a field
 * is null when its id is absent from the layout.
 */
public final class OneTimeOfferBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View scrollableContent;
    public final View sessionV2Content;
    public final TextView tvDiscount;
    public final TextView tvOriginPrice;
    public final TextView tvDiscountPrice;
    public final TextView tvSecondPriceText;
    public final TextView tvFirstReleaseAccessText;
    public final TextView tvQuizSubscribeMessage;
    public final TextView tvFirstReleasePriceText;
    public final TextView tvSecondReleasePriceText;
    public final View cardQuizSubscribe;

    /**
     * Through bind, rootView and view are the same object.
     */
    private OneTimeOfferBinding(LinearLayout rootView, View view) {
        this.rootView = rootView;
        this.scrollableContent = view.findViewById(R.id.scrollableContent);
        this.sessionV2Content = view.findViewById(R.id.sessionV2Content);
        this.tvDiscount = view.findViewById(R.id.tvDiscount);
        this.tvOriginPrice = view.findViewById(R.id.tvOriginPrice);
        this.tvDiscountPrice = view.findViewById(R.id.tvDiscountPrice);
        this.tvSecondPriceText = view.findViewById(R.id.tvSecondPriceText);
        this.tvFirstReleaseAccessText = view.findViewById(R.id.tvFirstReleaseAccessText);
        this.tvQuizSubscribeMessage = view.findViewById(R.id.tvQuizSubscribeMessage);
        this.tvFirstReleasePriceText = view.findViewById(R.id.tvFirstReleasePriceText);
        this.tvSecondReleasePriceText = view.findViewById(R.id.tvSecondReleasePriceText);
        // Same id name as in MonthPriceBinding; lookup is limited to this root's tree, so each
        // binding finds only its own card.
        this.cardQuizSubscribe = view.findViewById(R.id.cardQuizSubscribe);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OneTimeOfferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OneTimeOfferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_one_time_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OneTimeOfferBinding bind(View view) {
        // view must be a LinearLayout or the cast throws ClassCastException.
        return new OneTimeOfferBinding((LinearLayout) view, view);
    }
}
