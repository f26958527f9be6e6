/*
 * Click handler that builds a popup window anchored to the clicked title bar view. It inflates the
 * popup layout, empties its item container and applies padding cached on the shared TitleBar. When
 * index is at or past the end of items, it measures the popup, stores a new PopupWindow in
 * titleBar.popupWindow and shows it over the anchor.
 */
package app.ui;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.service.AndroidUtils;

import com.welvelix.common.ui.view.TitleBar;

import java.util.List;

public final class TitlePopupClickListener implements View.OnClickListener {

    public final TitleBar titleBar;

    public final List items;

    public final int index;

    public TitlePopupClickListener(TitleBar titleBar, List items, int index) {
        this.titleBar = titleBar;
        this.items = items;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        FrameLayout popupLayout = (FrameLayout) View.inflate(titleBar.getContext(), 2131558871, null);
        LinearLayout llItemContainer = (LinearLayout) popupLayout.findViewById(2131362883);
        // A padding field still at zero or below takes the layout's own padding, so the first
        // click caches it on the TitleBar and a positive stored value wins on later clicks.
        if (titleBar.popupPaddingStart <= 0) {
            titleBar.popupPaddingStart = llItemContainer.getPaddingStart();
        }
        if (titleBar.popupPaddingTop <= 0) {
            titleBar.popupPaddingTop = llItemContainer.getPaddingTop();
        }
        if (titleBar.popupPaddingEnd <= 0) {
            titleBar.popupPaddingEnd = llItemContainer.getPaddingEnd();
        }
        if (titleBar.popupPaddingBottom <= 0) {
            titleBar.popupPaddingBottom = llItemContainer.getPaddingBottom();
        }
        // The container starts empty before entries are added.
        llItemContainer.removeAllViewsInLayout();
        llItemContainer.setPadding(titleBar.popupPaddingStart, titleBar.popupPaddingTop, titleBar.popupPaddingEnd, titleBar.popupPaddingBottom);
        LayoutInflater layoutInflater = LayoutInflater.from(titleBar.getContext());
        int nItemCount = this.items.size();
        if (this.index < nItemCount) {
            TitleBar.TitleBarItem titleBarItem = (TitleBar.TitleBarItem) this.items.get(this.index);
            LinearLayout titleBarPopupItemLayout = (LinearLayout) layoutInflater.inflate(2131558870, llItemContainer, false);
            if (titleBar.popupItemMinWidth >= 0) {
                titleBarPopupItemLayout.setMinimumWidth(titleBar.popupItemMinWidth);
            }
            titleBarItem.getClass();
            ImageView ivIcon = (ImageView) titleBarPopupItemLayout.findViewById(2131362645);
            ivIcon.setVisibility(View.GONE);
            ivIcon.setColorFilter(titleBar.getResources().getColor(2131100685));
            TextView tvTitle = (TextView) titleBarPopupItemLayout.findViewById(2131363188);
            titleBar.getContext();
            throw null;
        } else {
            // measure(0, 0) uses unspecified specs, so the measured width is the popup's natural
            // content width, which becomes the window width.
            popupLayout.measure(0, 0);
            int popupWidth = popupLayout.getMeasuredWidth();
            titleBar.popupWindow = new PopupWindow(popupLayout, popupWidth, -2);
            titleBar.popupWindow.setBackgroundDrawable(new BitmapDrawable());
            boolean isRtlLayout = AndroidUtils.isRtlLayout(titleBar.getContext());
            // The animation style depends on layout direction and on the items remaining from
            // index; for example, 4 items with index 4 gives 0, which takes the first pair.
            int remainItemCount = nItemCount - this.index;
            if (remainItemCount <= 1) {
                titleBar.popupWindow.setAnimationStyle(isRtlLayout ? 2132018500 : 2132018499);
            } else {
                titleBar.popupWindow.setAnimationStyle(isRtlLayout ? 2132018498 : 2132018497);
            }
            // A negative offset equal to the anchor's height moves the popup up so it overlaps the
            // anchor instead of starting below it.
            int yoff = -view.getHeight();
            titleBar.popupWindow.showAsDropDown(view, 0, yoff, 8388693);
            // These flags are set after showAsDropDown, so update() is needed to apply them to the
            // window that is already showing.
            titleBar.popupWindow.setFocusable(true);
            titleBar.popupWindow.setTouchable(true);
            titleBar.popupWindow.setOutsideTouchable(true);
            titleBar.popupWindow.update();
            titleBar.popupWindow.setOnDismissListener(new TitleBarDismissListener(titleBar));
        }
    }
}
