package motion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import file.recovery.R;

/** View binding of activity_main, the home screen. */
public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout emptyView;
    public final AppCompatImageView icon;
    public final LinearLayout premiumView;
    public final RecyclerView categoryList;
    public final AppCompatTextView scanCountText;
    public final Layer bannerView;
    public final AppCompatImageButton actionButton;
    public final RecyclerView recentFileList;
    public final LinearProgressIndicator progressIndicator;
    public final AppCompatImageButton navigationButton;
    public final AppCompatTextView lostCountText;

    /**
     * Public so a binding can also be built from views found elsewhere; unlike bind, this
     * constructor performs no null checks.
     */
    public ActivityMainBinding(ConstraintLayout root, LinearLayout emptyView, AppCompatImageView icon,
            LinearLayout premiumView, RecyclerView categoryList, AppCompatTextView scanCountText, Layer bannerView,
            AppCompatImageButton actionButton, RecyclerView recentFileList,
            LinearProgressIndicator progressIndicator, AppCompatImageButton navigationButton,
            AppCompatTextView lostCountText) {
        this.root = root;
        this.emptyView = emptyView;
        this.icon = icon;
        this.premiumView = premiumView;
        this.categoryList = categoryList;
        this.scanCountText = scanCountText;
        this.bannerView = bannerView;
        this.actionButton = actionButton;
        this.recentFileList = recentFileList;
        this.progressIndicator = progressIndicator;
        this.navigationButton = navigationButton;
        this.lostCountText = lostCountText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, with parent only supplying layout params; when attachToParent
        // is true the root is added by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated activity_main root, which must be a ConstraintLayout or the final
     * cast throws ClassCastException. Every listed child is required.
     */
    public static ActivityMainBinding bind(View root) {
        LinearLayout emptyView = ViewBindings.findChildViewById(root, R.id.main_empty_view);
        AppCompatImageView icon = ViewBindings.findChildViewById(root, R.id.main_icon);
        LinearLayout premiumView = ViewBindings.findChildViewById(root, R.id.main_premium_view);
        RecyclerView categoryList = ViewBindings.findChildViewById(root, R.id.main_category_list);
        AppCompatTextView scanCountText = ViewBindings.findChildViewById(root, R.id.main_scan_count_text);
        // A ConstraintLayout Layer helper rather than a container; changes to it act on the views
        // it references.
        Layer bannerView = ViewBindings.findChildViewById(root, R.id.main_banner_layer);
        AppCompatImageButton actionButton = ViewBindings.findChildViewById(root, R.id.main_action_button);
        RecyclerView recentFileList = ViewBindings.findChildViewById(root, R.id.main_recent_file_list);
        LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(root, R.id.main_progress_indicator);
        AppCompatImageButton navigationButton = ViewBindings.findChildViewById(root, R.id.main_navigation_button);
        // The field is lostCountText but the id is main_total_text; search by id when tracing it
        // in the layout.
        AppCompatTextView lostCountText = ViewBindings.findChildViewById(root, R.id.main_total_text);
        // All lookups run before one combined check, so the exception names the layout, not which
        // view is missing.
        if (emptyView == null || icon == null || premiumView == null || categoryList == null || scanCountText == null
                || bannerView == null || actionButton == null || recentFileList == null || progressIndicator == null
                || navigationButton == null || lostCountText == null) {
            throw new NullPointerException("Missing required view in activity_main");
        }
        return new ActivityMainBinding((ConstraintLayout) root, emptyView, icon, premiumView, categoryList,
                scanCountText, bannerView, actionButton, recentFileList, progressIndicator, navigationButton,
                lostCountText);
    }
}
