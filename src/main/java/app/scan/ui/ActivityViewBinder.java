/*
 * Dispatches on a mode that also fixes which activity subclass is expected. Modes 0 and any value
 * above 2 start a lifecycle coroutine and return Unit. Mode 1 inflates a layout and builds a
 * ScanDocumentBinding by hand, checking each required child view. Mode 2 uses the generated
 * inflate of ScanDocumentGroupBinding. Callers get back either a binding or Unit through the
 * Object return type.
 */
package app.scan.ui;

import motion.ScanDocumentBinding;
import motion.ScanDocumentBinding.EmptyStateBinding;
import motion.ScanDocumentGroupBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.welvelix.common.ui.activity.ThemedBaseActivity;

import file.recovery.feature.scan.activity.RecentFileActivity;
import file.recovery.feature.scan.activity.ScanDocumentActivity;
import file.recovery.feature.scan.activity.ScanZipGroupByFolderActivity;
import file.recovery.feature.splash.SplashActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * 按模式启动协程或构造扫描页面的视图绑定
 */
public final class ActivityViewBinder implements Function0<Object> {
    public final ThemedBaseActivity activity;

    /**
     * Each value matches one concrete activity class, and invoke casts activity to it, so a mode
     * paired with the wrong activity throws ClassCastException.
     */
    public final int mode;

    public ActivityViewBinder(ThemedBaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                RecentFileActivity recentActivity = (RecentFileActivity) activity;
                LifecycleOwnerKt.getLifecycleScope(recentActivity).launchWhenCreated(new RecentFileBinderCoroutine(recentActivity, null));
                break;
            }
            case 1: {
                // The null parent means no parent LayoutParams are generated for the root, and the
                // view is returned detached for the binding to own.
                View view = ((ScanDocumentActivity) this.activity).getLayoutInflater().inflate(2131558444, null, false);
                // id holds the child being looked up at each step, so the exception after the
                // nested checks can name the exact view that was missing. It starts at the nested
                // content view.
                int id = 2131362160;
                View contentView = ViewBindings.findChildViewById(view, 2131362160);
                if (contentView != null) {
                    // The guideline inside the nested content view is required but is only
                    // null-checked and not kept, since EmptyStateBinding is built from the content
                    // layout alone.
                    if ((Guideline) ViewBindings.findChildViewById(contentView, 2131362317) == null) {
                        String resourceName = contentView.getResources().getResourceName(2131362317);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    EmptyStateBinding contentBinding = new EmptyStateBinding((ConstraintLayout) contentView);
                    id = 2131362697;
                    LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362697);
                    if (layout != null) {
                        id = 2131362919;
                        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131362919);
                        if (button != null) {
                            id = 2131362935;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362935);
                            if (recyclerView != null) {
                                id = 2131362998;
                                MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, 2131362998);
                                if (checkBox != null) {
                                    id = 2131363151;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363151);
                                    if (toolbar != null) {
                                        // Reached only when every lookup succeeded. The root is
                                        // cast to ConstraintLayout, so the inflated layout's root
                                        // must be one.
                                        return new ScanDocumentBinding((ConstraintLayout) view, contentBinding, layout, button, recyclerView,
                                                checkBox, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
                // Any null lookup falls out of the nesting to here, with id still set to the
                // lookup that failed. For example, if the button lookup returns null, id is
                // 2131362919 and that id's resource name goes into the message.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2:
                // Here the generated binding's own inflate replaces the manual child lookups.
                return ScanDocumentGroupBinding.inflate(((ScanZipGroupByFolderActivity) this.activity).getLayoutInflater());
            default: {
                // Any mode other than 0, 1 and 2 treats the activity as SplashActivity and defers
                // the coroutine until the activity is at least CREATED.
                SplashActivity splashActivity = (SplashActivity) this.activity;
                LifecycleOwnerKt.getLifecycleScope(splashActivity).launchWhenCreated(new SplashActivity.EnterMainPageAction(splashActivity, null));
            }
        }
        // The coroutine branches break out to here and return Unit. The two binding branches
        // return or throw before reaching this line.
        return Unit.INSTANCE;
    }
}
