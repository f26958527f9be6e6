/*
 * A Runnable that carries a kind, a target and a boolean, and is posted to run later. Kind 0 shows
 * or hides the divider at the bottom of a ListItemView, which ListItemView.setDividerVisible
 * posts. It creates the divider on first use and sets its margins from dimension resources and the
 * icon's current width. Any other kind passes the flag to a static method on its target. Running
 * from the message queue means the icon width is read when the task runs, not when it is posted.
 */
package ui.listitem;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import app.service.AndroidUtils;

import com.inmobi.media.v8_2;

public final class DeferredAction implements Runnable {
    /**
     * 0 selects the divider update, and any other value selects the forward to the target.
     */
    public final int kind;
    public final Object target;
    /**
     * For kind 0, true shows the divider and false hides it.
     */
    public final boolean flag;

    public DeferredAction(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                updateDivider();
                return;
            default:
                notifyAdController();
                return;
        }
    }

    private void updateDivider() {
        final ListItemView listItemView = (ListItemView)target;
        final boolean b = flag;
        final Resources resources = listItemView.getResources();
        if (b) {
            // The divider is created once and appended as the last child of the vertical row.
            // Later calls reuse and re-style it.
            if (listItemView.divider == null) {
                listItemView.divider = new View(listItemView.getContext());
                listItemView.divider.setBackgroundColor(listItemView.getContext().getColor(2131100673));
                // -1 means the divider spans the row's full width, and its height comes from a
                // dimension resource.
                final LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(-1, resources.getDimensionPixelSize(2131166201));
                listItemView.divider.setLayoutParams(linearLayoutParams);
                listItemView.addView(listItemView.divider);
            }
            final LinearLayout.LayoutParams linearLayoutParams2 = (LinearLayout.LayoutParams)listItemView.divider.getLayoutParams();
            final View icon = listItemView.icon;
            // Indent the divider past the icon when the icon is shown
            if (icon != null && icon.getVisibility() == View.VISIBLE && resources.getBoolean(2131034123)) {
                // In right-to-left layouts the wide margin moves to the right. For example, with
                // an edge margin of 16, a gap of 8 and a 24px icon, LTR gives left 48 and right
                // 16, while RTL gives left 16 and right 48.
                if (AndroidUtils.isRtlLayout(listItemView.getContext())) {
                    final int dimensionPixelSize = resources.getDimensionPixelSize(2131166204);
                    linearLayoutParams2.setMargins(dimensionPixelSize, 0, dimensionPixelSize + resources.getDimensionPixelSize(2131166202) + icon.getWidth(), 0);
                }
                else {
                    final int dimensionPixelSize2 = resources.getDimensionPixelSize(2131166204);
                    linearLayoutParams2.setMargins(dimensionPixelSize2 + resources.getDimensionPixelSize(2131166202) + icon.getWidth(), 0, resources.getDimensionPixelSize(2131166204), 0);
                }
            }
            else {
                // When no icon is shown, or the boolean resource is false, both sides get the same
                // edge margin.
                linearLayoutParams2.setMargins(resources.getDimensionPixelSize(2131166204), 0, resources.getDimensionPixelSize(2131166204), 0);
            }
            // The params are set again so the margin change takes effect.
            listItemView.divider.setLayoutParams(linearLayoutParams2);
            listItemView.divider.setVisibility(View.VISIBLE);
        }
        else {
            // Hiding before the divider has ever been created is a no-op.
            final View divider = listItemView.divider;
            if (divider != null) {
                divider.setVisibility(View.GONE);
            }
        }
        // Asks for a new layout pass and a redraw so that the visibility and margin changes
        // appear.
        listItemView.requestLayout();
        listItemView.invalidate();
    }

    private void notifyAdController() {
        v8_2.A((v8_2)target, flag);
    }
}
