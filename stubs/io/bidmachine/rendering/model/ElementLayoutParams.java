// Stand-in for BidMachine rendering's ElementLayoutParams (size, margins and side bindings of an element).
package io.bidmachine.rendering.model;

import android.content.Context;

public class ElementLayoutParams {
    public String name = "";
    public float widthPercent = 1F;
    public float heightPercent = 1F;
    public int widthDp;
    public int heightDp;
    public int marginLeftDp;
    public int marginTopDp;
    public int marginRightDp;
    public int marginBottomDp;
    public SideBindParams top;
    public SideBindParams bottom;
    public SideBindParams left;
    public SideBindParams right;

    private static int px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public String getName() {
        return name;
    }

    public float getWidthPercent() {
        return widthPercent;
    }

    public float getHeightPercent() {
        return heightPercent;
    }

    public int getWidthPx(Context context) {
        return px(context, widthDp);
    }

    public int getHeightPx(Context context) {
        return px(context, heightDp);
    }

    public int getMarginLeftPx(Context context) {
        return px(context, marginLeftDp);
    }

    public int getMarginTopPx(Context context) {
        return px(context, marginTopDp);
    }

    public int getMarginRightPx(Context context) {
        return px(context, marginRightDp);
    }

    public int getMarginBottomPx(Context context) {
        return px(context, marginBottomDp);
    }

    public SideBindParams getTopSideBindParams() {
        return top;
    }

    public SideBindParams getBottomSideBindParams() {
        return bottom;
    }

    public SideBindParams getLeftSideBindParams() {
        return left;
    }

    public SideBindParams getRightSideBindParams() {
        return right;
    }
}
