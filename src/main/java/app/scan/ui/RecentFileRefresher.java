/*
 * Refreshes RecentFileActivity in a fixed order: it reapplies the scan condition, clears the
 * adapter's selection when a file list was handed over and the adapter holds data, redraws every
 * row, and then updates the select-all and recover controls.
 */
package app.scan.ui;

import androidx.recyclerview.widget.RecyclerView;

import adapter.SelectableFileAdapter;

import data.filter.ScanConstraintCondition;

import file.recovery.feature.scan.activity.RecentFileActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * 从恢复页返回后刷新最近文件列表
 */
public final class RecentFileRefresher implements Function0<Object> {
    public final RecentFileActivity activity;

    public final ArrayList files;

    public RecentFileRefresher(RecentFileActivity activity, ArrayList arrayList) {
        this.activity = activity;
        this.files = arrayList;
    }

    @Override
    public final Object invoke() {
        RecentFileActivity activity = this.activity;
        ScanConstraintCondition scanParams = activity.scanParams;
        if (scanParams != null) {
            activity.getViewModel().applyCondition(scanParams);
        }
        SelectableFileAdapter adapter = activity.adapter;
        // The selection is kept when files is null or the adapter has no data. When it is cleared,
        // selectedItems and selectedKeys are cleared together.
        if (adapter != null && files != null && adapter.getData().size() != 0) {
            adapter.selectedItems.clear();
            adapter.selectedKeys.clear();
        }
        // notifyDataSetChanged rebinds the whole list so the rows reflect the selection change
        // made just above.
        RecyclerView.Adapter adapter2 = activity.adapter;
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
        // These two updates run after the redraw and still run when the adapter is null.
        activity.updateSelectAll();
        activity.updateRecoverButton();
        return Unit.INSTANCE;
    }
}
