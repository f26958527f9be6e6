/*
 * Runs one of three no-argument actions selected by kind. Kinds 0 and 1 forward the call to the
 * target, as a navigation action or as a recent-file view factory, and return Unit. Any other kind
 * treats the target as the scan photo activity and inflates and binds its layout. Binding records
 * each lookup's ID before searching, so a missing view ends in a NullPointerException that names
 * it. Because the target is held as Object, the kind given at construction must match its real
 * type, or the cast throws ClassCastException.
 */
package app.videopreview;

import motion.ScanPhotoBinding.EmptyStateBinding;
import motion.ScanPhotoBinding;

import app.dialog.VideoNavigationAction;
import app.scan.ui.RecentFileViewFactory;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import file.recovery.feature.preview.video.VideoPreviewActivity;
import file.recovery.feature.scan.activity.RecentFileActivity;
import file.recovery.feature.scan.activity.ScanPhotoActivity;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

public final class ScanPhotoBindingFactory implements Function0<Object> {
    public final int kind;
    /**
     * Its real type depends on kind: VideoNavigationAction for 0, RecentFileViewFactory for 1,
     * ScanPhotoActivity otherwise.
     */
    public final Object target;

    public ScanPhotoBindingFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                int initialPosition = VideoPreviewActivity.INITIAL_POSITION;
                ((VideoNavigationAction) this.target).invoke();
                // Unit.INSTANCE is returned because Function0 must produce a value even when a
                // kind only has a side effect.
                return Unit.INSTANCE;
            case 1:
                int flag = RecentFileActivity.unusedFlag;
                ((RecentFileViewFactory) this.target).invoke();
                return Unit.INSTANCE;
            default:
                int initMarker = ScanPhotoActivity.INIT_MARKER;
                ScanPhotoActivity scanPhotoActivity = (ScanPhotoActivity) this.target;
                // Inflated detached from any parent, so the caller must attach the root.
                View inflate = scanPhotoActivity.getLayoutInflater().inflate(2131558446, null, false);
                int missingId = 2131362160;
                // The included empty-state sub-layout is wrapped in its own binding, with its root
                // cast to ConstraintLayout, before the sibling views are checked.
                View includedView = ViewBindings.findChildViewById(inflate, 2131362160);
                if (includedView != null) {
                    EmptyStateBinding includedBinding = new EmptyStateBinding((ConstraintLayout) includedView);
                    missingId = 2131362697;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362697);
                    if (linearLayout != null) {
                        missingId = 2131362919;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131362919);
                        if (materialButton != null) {
                            missingId = 2131362935;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362935);
                            if (recyclerView != null) {
                                missingId = 2131362998;
                                MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(inflate, 2131362998);
                                if (materialCheckBox != null) {
                                    missingId = 2131363151;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, 2131363151);
                                    if (toolbar != null) {
                                        // Reached only when all six lookups succeed; the root is
                                        // cast to ConstraintLayout.
                                        return new ScanPhotoBinding((ConstraintLayout) inflate, includedBinding, linearLayout, materialButton, recyclerView, materialCheckBox, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if the check box lookup fails, missingId is 2131362998, and its
                // resource name goes into the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }
}
