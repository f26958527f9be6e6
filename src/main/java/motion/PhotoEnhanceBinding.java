// Hand-written form of the view binding generated for layout activity_photo_enhance.
package motion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.welvelix.common.ui.view.photoview.PhotoView;
import com.welvelix.photoai.ui.view.ImageComparedView;
import file.recovery.R;

public final class PhotoEnhanceBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Group progressGroup;
    public final AppCompatTextView progressText;
    public final ImageComparedView outerLayer;
    public final AppCompatButton enhanceButton;
    public final PhotoView imageView;
    public final View maskView;
    public final AppCompatButton saveButton;
    public final Toolbar toolbar;

    /**
     * Stores the views as given, without null checks, so inflate can pass null for any id the
     * layout lacks.
     */
    public PhotoEnhanceBinding(ConstraintLayout rootView, Group progressGroup, AppCompatTextView progressText,
            ImageComparedView outerLayer, AppCompatButton enhanceButton, PhotoView imageView, View maskView,
            AppCompatButton saveButton, Toolbar toolbar) {
        this.rootView = rootView;
        this.progressGroup = progressGroup;
        this.progressText = progressText;
        this.outerLayer = outerLayer;
        this.enhanceButton = enhanceButton;
        this.imageView = imageView;
        this.maskView = maskView;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PhotoEnhanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PhotoEnhanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_photo_enhance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Arguments are positional in constructor order. Several ids differ from field names
        // (enhance_progress_group, enhance_mask, enhance_toolbar); each result is cast to its
        // parameter type, so a wrong view type throws here.
        return new PhotoEnhanceBinding((ConstraintLayout) root, root.findViewById(R.id.enhance_progress_group),
                root.findViewById(R.id.enhance_progress_text), root.findViewById(R.id.outerLayer),
                root.findViewById(R.id.enhanceButton), root.findViewById(R.id.imageView), root.findViewById(R.id.enhance_mask),
                root.findViewById(R.id.saveButton), root.findViewById(R.id.enhance_toolbar));
    }
}
