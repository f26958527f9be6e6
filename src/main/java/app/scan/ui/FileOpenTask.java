/*
 * Runs one of two actions picked by mode. Mode 0 passes RecentFileActivity's scan condition to its
 * view model's applyCondition and then calls removeRecoveryFile on its adapter with the file. Any
 * other mode starts FileItemCoroutineThree for the file in a BaseScanActivity's lifecycle scope,
 * once it is at least CREATED. Each branch casts activity, so its runtime class must fit the mode.
 */
package app.scan.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import app.scan.result.FileItemCoroutineThree;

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
public final class FileOpenTask implements Function0<Object> {
    public final int mode;
    public final BaseActivity activity;
    public final RecoveryFile file;

    public FileOpenTask(BaseActivity activity, RecoveryFile file, int mode) {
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
                // Each step is skipped quietly when its field is still null, so an early call
                // changes nothing rather than failing.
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
                LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new FileItemCoroutineThree(activity, file, null));
                return Unit.INSTANCE;
            }
        }
    }
}
