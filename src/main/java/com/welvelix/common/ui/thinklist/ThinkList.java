/*
 * Shows an ItemList's items as the rows of a vertical LinearLayout. Each call to setAdapter throws
 * away the old rows and adds the adapter's item views in order. Each item view gets its click
 * setup, its index and a divider flag. Measuring ignores the parent's height limit, so the list is
 * as tall as all of its rows.
 */
package com.welvelix.common.ui.thinklist;

import ui.listitem.ItemList;
import ui.listitem.ListItemView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ThinkList extends LinearLayout {
    public ItemList adapter;

    public ThinkList(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);
    }

    public ItemList getAdapter() {
        return adapter;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is replaced with UNSPECIFIED, so the LinearLayout measures to the sum of
        // its children's heights whatever height the parent offers.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    public void setAdapter(ItemList itemList) {
        adapter = itemList;
        // The old rows go first, otherwise setting an adapter twice would stack both sets. This
        // variant does not request a layout by itself, so the empty case below asks for one
        // explicitly.
        removeAllViewsInLayout();
        // itemList and its items list must not be null, or this line throws.
        int count = adapter.items.size();
        if (count <= 0) {
            requestLayout();
            return;
        }
        for (int i = 0; i < count; i++) {
            ArrayList items = adapter.items;
            ListItemView itemView = (ListItemView) items.get(i);
            itemView.setupClickListener();
            // Every item except the last one shows a divider
            itemView.setDividerVisible(i < items.size() - 1);
            itemView.setPosition(i);
            // Each view is added at its own index. With three items, positions are 0, 1 and 2, and
            // only rows 0 and 1 get a divider.
            addView(itemView, i);
        }
    }
}
