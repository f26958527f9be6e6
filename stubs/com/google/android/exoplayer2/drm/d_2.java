// Stands in for ExoPlayer's obfuscated DrmSessionManager with its session reference.
package com.google.android.exoplayer2.drm;

public interface d_2 {
    interface b_2 {
        void release();
    }
}
