// Stand-in for Google Mobile Ads' MediaView: a plain empty view.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    private com.google.android.gms.ads.MediaContent mediaContent;

    /**
     * Stores the content but renders nothing.
     */
    public void setMediaContent(com.google.android.gms.ads.MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }
}
