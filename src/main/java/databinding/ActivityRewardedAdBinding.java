// Hand-written form of the view binding generated for layout activity_rewarded_ad.
package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Built from views already found. It does no lookup, so a null passed in stays null.
 */
public final class ActivityRewardedAdBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageView closeButton;
    public final FrameLayout container;
    public final Group groupLoading;
    public final CircularProgressIndicator progressIndicator;

    /**
     * Takes each view as given, with no id lookup or null check.
     */
    public ActivityRewardedAdBinding(ConstraintLayout rootView, AppCompatImageView closeButton, FrameLayout container,
            Group groupLoading, CircularProgressIndicator progressIndicator) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.container = container;
        this.groupLoading = groupLoading;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        // The root is the ConstraintLayout, not the ad container frame.
        return rootView;
    }
}
