/*
 * Runs one of four actions when invoked, chosen by caseId, on a themed activity cast to the
 * subclass each case needs. Case 0 starts the folder-grouped audio scan screen through the main
 * activity's launcher, case 1 inflates the photo enhance layout, and case 2 runs a record effect
 * on a folder scan screen. Any other caseId inflates the splash layout and checks its views in a
 * fixed order. For the first missing view, it throws a NullPointerException naming that view.
 * Unlike its siblings, the target field is typed, but each case still casts it to a subclass.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.welvelix.common.ui.activity.ThemedBaseActivity;
import com.welvelix.common.ui.view.photoview.PhotoView;
import com.welvelix.photoai.ui.view.ImageComparedView;

import binding.ViewFinder;
import file.recovery.feature.main.activity.MainActivity;
import file.recovery.feature.photoenhancer.activity.PhotoEnhanceActivity;
import file.recovery.feature.scan.activity.ScanAudioGroupByFolderActivity;
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity;
import file.recovery.feature.splash.SplashActivity;
import app.analytics2.Logger2;
import app.scan.result.ScanResultRecordEffect;
import motion.PhotoEnhanceBinding;
import motion.SplashBinding;

import kotlin.Unit;

public final class SplashBindingAction implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    /**
     * Typed as ThemedBaseActivity, so only activities can be passed in, but the casts in each case
     * can still fail for the wrong subclass.
     */
    public final ThemedBaseActivity target;

    public SplashBindingAction(ThemedBaseActivity themedBaseActivity, int caseId) {
        this.caseId = caseId;
        this.target = themedBaseActivity;
    }

    @Override
    public final Object invoke() {
        ThemedBaseActivity target = this.target;
        switch (this.caseId) {
            case 0:
                int num = MainActivity.DEFAULT_VALUE;
                Intent intent = new Intent((MainActivity) target, ScanAudioGroupByFolderActivity.class);
                ActivityResultLauncher<Intent> launcher = ((MainActivity) target).recycleBinLauncher;
                // A null launcher means the screen is not started; Unit.INSTANCE is returned either way.
                if (launcher != null) {
                    launcher.launch(intent);
                }
                return Unit.INSTANCE;
            case 1: {
                final int num2 = PhotoEnhanceActivity.INITIAL_STATE;
                // Returns the binding rather than Unit.INSTANCE; a caller of this case casts the
                // result to PhotoEnhanceBinding.
                return PhotoEnhanceBinding.inflate(((PhotoEnhanceActivity) target).getLayoutInflater());
            }
            case 2:
                final int index = BaseScanGroupByFolderActivity.DEFAULT_INDEX;
                BaseScanGroupByFolderActivity activity = (BaseScanGroupByFolderActivity) target;
                // Runs ScanResultRecordEffect at once, on the caller's (main) thread.
                new ScanResultRecordEffect(activity).execute();
                return Unit.INSTANCE;
            default: {
                final Logger2 log = SplashActivity.LOG;
                // Inflate the layout and bind its views by hand, reporting the first missing id
                View view = ((SplashActivity) target).getLayoutInflater().inflate(2131558451, null, false);
                // Each successful lookup moves missingId on to the next id before checking it, so
                // the thrown message names the first view that was not found.
                int missingId = 2131361897;
                if ((AppCompatImageView) ViewFinder.findChildViewById(2131361897, view) != null) {
                    missingId = 2131361899;
                    if ((AppCompatTextView) ViewFinder.findChildViewById(2131361899, view) != null) {
                        missingId = 2131362319;
                        if ((Guideline) ViewFinder.findChildViewById(2131362319, view) != null) {
                            missingId = 2131362713;
                            // The Layer is kept in a variable because the binding needs it; the
                            // other views are only checked for presence.
                            Layer layer = (Layer) ViewFinder.findChildViewById(2131362713, view);
                            if (layer != null) {
                                missingId = 2131362716;
                                if ((AppCompatTextView) ViewFinder.findChildViewById(2131362716, view) != null) {
                                    missingId = 2131362908;
                                    if ((LinearProgressIndicator) ViewFinder.findChildViewById(2131362908, view) != null) {
                                        // Only the root and the layer reach the binding, so the
                                        // image, text views, guideline and progress indicator are
                                        // required but never held. For example, if the first three
                                        // lookups succeed and the Layer is missing, missingId is
                                        // 2131362713 when the exception is built.
                                        return new SplashBinding((ConstraintLayout) view, layer);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached whenever any lookup returns null. getResourceName turns missingId into
                // the full resource name for the message, and it throws
                // Resources.NotFoundException if the id does not exist.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
