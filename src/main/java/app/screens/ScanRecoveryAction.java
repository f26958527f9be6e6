/*
 * Runs one of five actions when invoked, chosen by caseId, on an untyped target cast per case.
 * Case 0 opens the folder-grouped zip scan screen, case 1 reports a failed retry on the first-time
 * offer state, and case 2 inflates the audio scan layout. Case 3 hands the selected files to a
 * shared holder and then opens the recovery screen, and any other caseId runs a language-apply
 * action. A caseId paired with the wrong target type fails with ClassCastException.
 */
package app.screens;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.model.ProductError;
import app.model.ProductResult;
import app.purchase.billing.BillingRepository;
import app.scan.ui.RecentFileViewFactory;
import androidx.viewbinding.ViewBindings;
import data.filter.ScanConstraintCondition;
import adapter.SelectableFileAdapter;
import file.recovery.feature.main.activity.MainActivity;
import file.recovery.feature.recovery.activity.RecoveryFileActivity;
import file.recovery.feature.scan.activity.ScanAudioActivity;
import file.recovery.feature.scan.activity.ScanZipGroupByFolderActivity;
import file.recovery.feature.scan.activity.base.BaseScanActivity;
import file.recovery.feature.selectlanguage.SelectLanguageActivity;
import selection.RecoveryFileHolder;
import file.recovery.feature.selectlanguage.SelectLanguageActivity;
import motion.ScanAudioBinding;

import kotlin.Unit;

public final class ScanRecoveryAction implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final Object target;

    public ScanRecoveryAction(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Holds the case 3 result: Unit.INSTANCE once the recovery screen has been launched, or
        // null when it could not be.
        Object productList;
        Object target = this.target;
        switch (this.caseId) {
            case 0:
                int num = MainActivity.DEFAULT_VALUE;
                Intent intent = new Intent((MainActivity) target, ScanZipGroupByFolderActivity.class);
                ActivityResultLauncher<Intent> launcher = ((MainActivity) target).recycleBinLauncher;
                if (launcher != null) {
                    launcher.launch(intent);
                }
                return Unit.INSTANCE;
            case 1:
                Log.e("BillingRepository", "Retry failed, send ProductError.OtherError");
                ((BillingRepository) target).getFirstTimeOfferState().postValue(ProductResult.BillingResultStatus.error(ProductError.OtherError));
                return Unit.INSTANCE;
            case 2: {
                final int audioState = ScanAudioActivity.DEFAULT_VALUE;
                return ScanAudioBinding.inflate(((ScanAudioActivity) target).getLayoutInflater());
            }
            case 3:
                BaseScanActivity activity = (BaseScanActivity) target;
                SelectableFileAdapter adapter = activity.fileAdapter;
                // Copies the selection into a new ArrayList, so later selection changes in the
                // adapter do not alter the list already handed over. With no adapter, the holder
                // is given null.
                RecoveryFileHolder.setRetrieveFilesList(adapter != null ? new java.util.ArrayList<file.recovery.data.bean.IRecoveryFile>(adapter.getSelectedFiles()) : null);
                Intent intent2 = new Intent(activity, RecoveryFileActivity.class);
                ScanConstraintCondition condition = activity.scanCondition;
                // With no scan condition, "category_id" is still written, but with a null value,
                // so the receiver has to handle a missing category.
                intent2.putExtra("category_id", condition != null ? Integer.valueOf(condition.scanCategoryId) : null);
                // Set before the launch so the follow-up action is already in place when the
                // recovery screen returns.
                activity.pendingResultAction = new RecentFileViewFactory(activity, 2);
                ActivityResultLauncher<Intent> recoveryLauncher = activity.recoveryLauncher;
                // Returns null instead of Unit.INSTANCE when there is no launcher, so callers can tell
                // whether the screen was opened.
                if (recoveryLauncher != null) {
                    recoveryLauncher.launch(intent2);
                    productList = Unit.INSTANCE;
                } else {
                    productList = null;
                }
                return productList;
            default:
                int languageState = SelectLanguageActivity.DEFAULT_VALUE;
                ((SelectLanguageActivity.LanguageApplyAction) target).run();
                return Unit.INSTANCE;
        }
    }
}
