/*
 * Holds five deferred actions behind one Kotlin Function0, and the kind given at construction
 * picks which one runs. invoke casts payload to the type that kind expects. Some kinds perform a
 * side effect and return Unit, while others build and return an object. A payload of the wrong
 * type for its kind fails with a ClassCastException inside invoke.
 */
package app.screens;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;

import app.model.AcknowledgeResult;
import app.purchase.billing.BillingRepository;
import adapter.ContentAdapter;
import motion.ActivityPreviewFileBinding;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import file.recovery.feature.main.activity.MainActivity;
import file.recovery.feature.preview.PreViewFileActivity;
import file.recovery.feature.scan.activity.RecycleBinActivity;

public final class ActivityAction implements Function0 {
    /**
     * Kinds 0 to 3 have their own branches, and any other value falls to the default branch, which
     * builds a ContentAdapter.
     */
    public final int kind;

    public ActivityAction(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    public final Object payload;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity)this.payload;
                int i = MainActivity.INIT_TOKEN;
                Intent intent = new Intent(mainActivity, (Class<?>)RecycleBinActivity.class);
                ActivityResultLauncher<Intent> launcher = mainActivity.recycleBinLauncher;
                // If the activity has no recycle-bin launcher, navigation is skipped silently and
                // Unit is still returned.
                if (launcher != null) {
                    launcher.launch(intent);
                }
                return Unit.INSTANCE;
            case 1:
                int i2 = PreViewFileActivity.INIT_TOKEN;
                View inflate = ((PreViewFileActivity)this.payload).getLayoutInflater().inflate(2131558452, null, false);
                // Checks the inflated view before casting it, so a null view is reported as
                // "rootView" and never reaches the binding constructor.
                if (inflate == null) {
                    throw new NullPointerException("rootView");
                }
                return new ActivityPreviewFileBinding((RelativeLayout)inflate);
            case 2:
                return ((ComponentActivity)this.payload).getDefaultViewModelProviderFactory();
            case 3:
                BillingRepository billingRepository = (BillingRepository)this.payload;
                // Publishes a result with both flags false before logging, so observers of the
                // product info state receive a fallback value when the update fails.
                billingRepository.getProductInfoState().postValue(new AcknowledgeResult(false, false));
                Log.e("BillingRepository", "Failed to update pro info");
                return Unit.INSTANCE;
            default:
                int i3 = RecycleBinActivity.DEFAULT_VALUE;
                return new ContentAdapter((RecycleBinActivity)this.payload);
        }
    }
}
