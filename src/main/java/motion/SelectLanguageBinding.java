package motion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import file.recovery.R;

/** View binding of activity_select_language. */
public final class SelectLanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView closeButton;
    public final LinearLayout adContainer;
    public final RecyclerView recyclerView;

    public SelectLanguageBinding(ConstraintLayout root, AppCompatTextView closeButton, LinearLayout adContainer,
            RecyclerView recyclerView) {
        this.root = root;
        this.closeButton = closeButton;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SelectLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SelectLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. attachToParent is applied by hand below, and
        // then the parent must be non-null.
        View root = inflater.inflate(R.layout.activity_select_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SelectLanguageBinding bind(View root) {
        // missingId always holds the id being looked up. When a lookup returns null, the exception
        // names that id, and later ids are not checked.
        int missingId = R.id.language_close_button;
        AppCompatTextView closeButton = ViewBindings.findChildViewById(root, missingId);
        if (closeButton != null) {
            missingId = R.id.ll_ads;
            LinearLayout adContainer = ViewBindings.findChildViewById(root, missingId);
            if (adContainer != null) {
                missingId = R.id.language_recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(root, missingId);
                if (recyclerView != null) {
                    // Reached only when all three views exist. The root must be a
                    // ConstraintLayout.
                    return new SelectLanguageBinding((ConstraintLayout) root, closeButton, adContainer, recyclerView);
                }
            }
        }
        // getResourceName turns the id into its package:type/name form for the message. For
        // example, an absent ll_ads is reported by that name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }
}
