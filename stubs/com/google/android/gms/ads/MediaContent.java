// Stands in for Google Mobile Ads' MediaContent: a blank ad's media has no video.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();

    boolean hasVideoContent();
}
