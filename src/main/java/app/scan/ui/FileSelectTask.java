/*
 * Runs one of two actions picked by mode. Mode 0 reapplies RecentFileActivity's scan condition
 * through its view model's applyCondition, then calls removeRecoveryFile on the adapter with the
 * file. Any other mode launches FileItemCoroutineFour for the file in a BaseScanActivity's
 * lifecycle scope once it is at least CREATED. The cast in each branch ties the activity's class
 * to the mode.
 */
package app.scan.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import app.scan.result.FileItemCoroutineFour;

import data.filter.ScanConstraintCondition;

import adapter.SelectableFileAdapter;

import file.recovery.base.BaseActivity;
import file.recovery.data.bean.RecoveryFile;
import file.recovery.feature.scan.activity.RecentFileActivity;
import file.recovery.feature.scan.activity.base.BaseScanActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * 从最近文件列表移除文件，或在扫描页启动文件处理协程
 */
public final class FileSelectTask implements Function0<Object> {
    public final int mode;
    public final BaseActivity activity;
    public final RecoveryFile file;

    public FileSelectTask(BaseActivity activity, RecoveryFile file, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                RecentFileActivity activity = (RecentFileActivity) this.activity;
                ScanConstraintCondition scanParams = activity.scanParams;
                // Null scanParams or a null adapter skips only its own step, and the call still
                // returns Unit.
                if (scanParams != null) {
                    activity.getViewModel().applyCondition(scanParams);
                }
                SelectableFileAdapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.removeRecoveryFile(file);
                }
                return Unit.INSTANCE;
            }
            default: {
                BaseScanActivity activity = (BaseScanActivity) this.activity;
                LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new FileItemCoroutineFour(activity, file, null));
                return Unit.INSTANCE;
            }
        }
    }
}
