// Hand-written form of the view binding generated for layout rate_stars_dialog.
package motion;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of rate_stars_dialog. Views are passed in by the caller; nothing is looked up or
 * null-checked here.
 */
public final class RateStarsDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatButton button;
    public final AppCompatImageView closeButton;
    public final TextView titleText;

    public RateStarsDialogBinding(ConstraintLayout rootView, AppCompatButton button, AppCompatImageView closeButton, TextView titleText) {
        this.rootView = rootView;
        this.button = button;
        this.closeButton = closeButton;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
