/*
 * Opens VideoPreviewActivity for one file through RecentFileActivity's documentLauncher, passing
 * the file as a Parcelable extra under the key "file".
 */
package app.scan.ui;

import android.content.Intent;
import android.os.Parcelable;

import androidx.activity.result.ActivityResultLauncher;

import file.recovery.data.bean.IRecoveryFile;
import file.recovery.feature.preview.video.VideoPreviewActivity;
import file.recovery.feature.scan.activity.RecentFileActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * 扫描视频预览点击回调
 */
public final class VideoPreviewLauncher implements Function0<Object> {
    public final RecentFileActivity activity;
    public final IRecoveryFile file;

    public VideoPreviewLauncher(final RecentFileActivity activity, final IRecoveryFile file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        RecentFileActivity activity;
        Intent intent = new Intent(activity = this.activity, VideoPreviewActivity.class);
        // The cast requires the IRecoveryFile object to also implement Parcelable. Otherwise
        // ClassCastException is thrown before any launch.
        intent.putExtra("file", (Parcelable) this.file);
        ActivityResultLauncher<Intent> launcher = activity.documentLauncher;
        if (launcher != null) {
            launcher.launch(intent);
            return Unit.INSTANCE;
        }
        // With no launcher the intent is dropped, and null is returned instead of Unit.
        return null;
    }
}
