/*
 * Serves three modes for the recent-file and scan pages. Mode 0 gathers the adapter's selected
 * files, hands them to RecoveryFileHolder, registers a RecentFileRefresher as the pending refresh
 * action and launches RecoveryFileActivity through storageLauncher. Mode 1 inflates a layout and
 * builds a RecentFileBinding by hand, checking each child view. Other modes start
 * RecoverFilesContinuation in a BaseScanActivity's lifecycle scope. The activity must be the class
 * its mode casts to.
 */
package app.scan.ui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import databinding.RecentFileBinding;

import adapter.SelectableFileAdapter;

import app.scan.result.RecoverFilesContinuation;

import data.filter.ScanConstraintCondition;

import file.recovery.base.BaseActivity;
import file.recovery.feature.recovery.activity.RecoveryFileActivity;
import file.recovery.feature.scan.activity.RecentFileActivity;
import file.recovery.feature.scan.activity.base.BaseScanActivity;

import selection.RecoveryFileHolder;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * 最近文件页面：跳转恢复页、构造视图绑定，或在扫描页启动恢复协程
 */
public final class RecentFileViewFactory implements Function0<Object> {
    public final BaseActivity activity;

    public final int mode;

    public RecentFileViewFactory(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                RecentFileActivity activity = (RecentFileActivity) this.activity;
                SelectableFileAdapter adapter = activity.adapter;
                // The list stays null when there is no adapter, and the recovery page receives
                // that null through RecoveryFileHolder.
                ArrayList list = null;
                if (adapter != null) {
                    list = adapter.getSelectedFiles();
                }
                // The list is passed through a static holder rather than the intent, and it is set
                // before the launch below.
                RecoveryFileHolder.setRetrieveFilesList(list);
                Intent intent = new Intent(activity, RecoveryFileActivity.class);
                ScanConstraintCondition scanParams = activity.scanParams;
                // The boxed Integer matches putExtra's Serializable overload, so nothing is
                // unboxed and a null is stored under category_id when scanParams is missing.
                intent.putExtra("category_id", scanParams != null ? Integer.valueOf(scanParams.scanCategoryId) : null);
                // The refresher gets the same list reference, and it clears the selection only
                // when that list is non-null.
                activity.setPendingRefreshAction(new RecentFileRefresher(activity, list));
                ActivityResultLauncher<Intent> launcher = activity.storageLauncher;
                if (launcher != null) {
                    launcher.launch(intent);
                    return Unit.INSTANCE;
                }
                // Without a launcher, the holder and the pending action stay set but nothing is
                // launched, and null is returned instead of Unit.
                return null;
            }
            case 1: {
                View view = ((RecentFileActivity) this.activity).getLayoutInflater().inflate(2131558439, null, false);
                // id follows each lookup so the exception below names the first child that is
                // missing.
                int id = 2131362234;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131362234);
                if (tabLayout != null) {
                    id = 2131362919;
                    MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131362919);
                    if (button != null) {
                        id = 2131362926;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362926);
                        if (recyclerView != null) {
                            id = 2131362998;
                            MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, 2131362998);
                            if (checkBox != null) {
                                id = 2131363151;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363151);
                                if (toolbar != null) {
                                    // Reached only when all five children exist. The root must be
                                    // a ConstraintLayout for the cast to succeed.
                                    return new RecentFileBinding((ConstraintLayout) view, tabLayout, button, recyclerView, checkBox, toolbar);
                                }
                            }
                        }
                    }
                }
                // For example, when the RecyclerView lookup fails, id is 2131362926 here and that
                // id's resource name is reported.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                BaseScanActivity activity = (BaseScanActivity) this.activity;
                // The coroutine waits until the activity's lifecycle is at least CREATED before it
                // runs.
                LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new RecoverFilesContinuation(activity, null));
                return Unit.INSTANCE;
            }
        }
    }
}
