/*
 * Runs one of five actions when invoked, chosen by caseId, on a target object that is cast to a
 * different type in each case. Case 0 starts the folder-grouped video scan screen from the main
 * activity, case 1 reports a failed billing retry, case 2 inflates the video scan layout, and case
 * 3 runs a save effect on a folder scan screen. Any other caseId inflates the language selection
 * layout and checks it view by view. The caller must pair each caseId with the matching target
 * type, or the cast throws ClassCastException.
 */
package app.screens;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.model.ProductError;
import app.model.ProductResult;
import app.purchase.billing.BillingRepository;
import app.scan.result.ScanResultSaveEffect;
import binding.ViewFinder;
import file.recovery.feature.main.activity.MainActivity;
import file.recovery.feature.scan.activity.ScanVideoActivity;
import file.recovery.feature.scan.activity.ScanVideoGroupByFolderActivity;
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity;
import file.recovery.feature.selectlanguage.SelectLanguageActivity;
import motion.ScanVideoBinding;
import motion.SelectLanguageBinding;

import kotlin.Unit;

public final class ScanNavigationAction implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke; 0 to 3 have their own cases, and every other value, negative
     * ones included, takes the default branch.
     */
    public final int caseId;
    /**
     * Kept untyped so one class can serve targets of unrelated types; each case casts it to the
     * type that case needs.
     */
    public final Object target;

    public ScanNavigationAction(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.caseId) {
            case 0:
                int num = MainActivity.DEFAULT_VALUE;
                Intent intent = new Intent((MainActivity) target, ScanVideoGroupByFolderActivity.class);
                ActivityResultLauncher<Intent> launcher = ((MainActivity) target).recycleBinLauncher;
                // The launcher field can be null, in which case the launch is skipped silently and
                // the case still returns Unit.INSTANCE.
                if (launcher != null) {
                    launcher.launch(intent);
                }
                return Unit.INSTANCE;
            case 1:
                Log.e("BillingRepository", "Retry failed, send ProductError.OtherError");
                ((BillingRepository) target).getPurchaseState().postValue(ProductResult.BillingResultStatus.error(ProductError.OtherError));
                return Unit.INSTANCE;
            case 2: {
                final int videoState = ScanVideoActivity.DEFAULT_VALUE;
                // Returns the binding object itself rather than Unit.INSTANCE, so a caller of this
                // case must cast the result to ScanVideoBinding.
                return ScanVideoBinding.inflate(((ScanVideoActivity) target).getLayoutInflater());
            }
            case 3:
                int index = BaseScanGroupByFolderActivity.DEFAULT_INDEX;
                BaseScanGroupByFolderActivity activity = (BaseScanGroupByFolderActivity) target;
                // Runs ScanResultSaveEffect at once, on the caller's (main) thread.
                new ScanResultSaveEffect(activity).execute();
                return Unit.INSTANCE;
            default: {
                int languageState = SelectLanguageActivity.DEFAULT_VALUE;
                // Inflate the layout and bind its views by hand, reporting the first missing id
                View view = ((SelectLanguageActivity) target).getLayoutInflater().inflate(2131558449, null, false);
                // Starts at the second lookup's id because the else branch sets the first id
                // itself; for example, if the text view is found but the LinearLayout is not,
                // missingId is still 2131362697 when the exception is built.
                int missingId = 2131362697;
                AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildViewById(2131362079, view);
                if (textView != null) {
                    LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(2131362697, view);
                    if (layout != null) {
                        missingId = 2131362996;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131362996, view);
                        if (recyclerView != null) {
                            missingId = 2131363155;
                            // The Toolbar is only checked for presence; the binding is built
                            // without it.
                            if ((Toolbar) ViewFinder.findChildViewById(2131363155, view) != null) {
                                // Casting the root to ConstraintLayout assumes the inflated
                                // layout's root is of that type; otherwise ClassCastException is
                                // thrown.
                                return new SelectLanguageBinding((ConstraintLayout) view, textView, layout, recyclerView);
                            }
                        }
                    }
                } else {
                    missingId = 2131362079;
                }
                // getResourceName turns the failing id into its full resource name for the
                // message, and it throws Resources.NotFoundException if the id is unknown.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
