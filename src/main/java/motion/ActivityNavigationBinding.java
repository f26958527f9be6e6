package motion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import file.recovery.R;

/** View binding of activity_navigation (the onboarding guide). */
public final class ActivityNavigationBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView agreementText;

    public ActivityNavigationBinding(LinearLayout root, TextView titleText, TextView descriptionText,
            TextView agreementText) {
        this.root = root;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.agreementText = agreementText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityNavigationBinding inflate(LayoutInflater inflater) {
        // Always inflated without a parent, so the root's layout_ attributes are not applied.
        View root = inflater.inflate(R.layout.activity_navigation, (ViewGroup) null, false);
        return bind(root);
    }

    /**
     * Requires the root to be a LinearLayout holding all three text views.
     */
    public static ActivityNavigationBinding bind(View root) {
        // missingId always holds the id being looked up, so the exception names the first absent
        // view; later lookups are skipped.
        int missingId = R.id.tvOnboardingTitle;
        TextView titleText = ViewBindings.findChildViewById(root, missingId);
        if (titleText != null) {
            missingId = R.id.tvOnboardingDesc;
            TextView descriptionText = ViewBindings.findChildViewById(root, missingId);
            if (descriptionText != null) {
                missingId = R.id.tvAgreement;
                TextView agreementText = ViewBindings.findChildViewById(root, missingId);
                if (agreementText != null) {
                    return new ActivityNavigationBinding((LinearLayout) root, titleText, descriptionText, agreementText);
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }
}
