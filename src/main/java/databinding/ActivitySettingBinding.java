// Hand-written form of the view binding generated for layout activity_setting.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import file.recovery.R;

public final class ActivitySettingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View viewTop;
    public final Toolbar toolbar;
    public final AppCompatTextView tvTitle;
    public final ConstraintLayout layoutPro;
    public final RecyclerView rvSetting;

    /**
     * Each view is looked up by id under the root. An id missing from the layout leaves its field
     * null.
     */
    private ActivitySettingBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.viewTop = rootView.findViewById(R.id.viewTop);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.layoutPro = rootView.findViewById(R.id.layoutPro);
        this.rvSetting = rootView.findViewById(R.id.rvSetting);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent still supplies layout params. The view is added below
        // only when asked.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this throws.
            parent.addView(root);
        }
        return new ActivitySettingBinding((ConstraintLayout) root);
    }

    /** Built from views already looked up (app.videopreview.ActivityBindingFactory); the pro text is not kept. */
    public ActivitySettingBinding(ConstraintLayout rootView, ConstraintLayout layoutPro, AppCompatTextView proText, AppCompatTextView tvTitle, RecyclerView rvSetting, Toolbar toolbar) {
        this.rootView = rootView;
        // viewTop is not among the arguments, so it is still looked up here.
        this.viewTop = rootView.findViewById(R.id.viewTop);
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.layoutPro = layoutPro;
        this.rvSetting = rvSetting;
    }
}
