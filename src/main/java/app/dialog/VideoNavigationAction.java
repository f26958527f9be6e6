/*
 * Deferred action where kind picks one of three paths: a file preview from the scan loading
 * dialog, recovery of a single video from the video preview, or the video scan list for a folder.
 * Host and target are cast per kind, and invoke returns Unit unless the recovery launcher is
 * missing.
 */
package app.dialog;

import android.content.Intent;
import android.os.Parcelable;

import androidx.activity.result.ActivityResultLauncher;

import selection.RecoveryFileHolder;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import file.recovery.data.bean.IRecoveryFile;
import file.recovery.data.bean.Video;
import file.recovery.feature.preview.PreViewFileActivity;
import file.recovery.feature.preview.video.VideoPreviewActivity;
import file.recovery.feature.recovery.activity.RecoveryFileActivity;
import file.recovery.feature.scan.activity.ScanVideoActivity;
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity;

import java.util.ArrayList;

public final class VideoNavigationAction implements Function0<Object> {
    public final int kind;
    public final Object host;
    public final Object target;

    public VideoNavigationAction(int kind, Object host, Object target) {
        this.kind = kind;
        this.host = host;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        Object target = this.target;

        switch(this.kind) {
            case 0:
            {
                ScanLoadingDialogFragment fragment = (ScanLoadingDialogFragment)host;

                Intent intent = new Intent(fragment.getContext(), PreViewFileActivity.class);
                intent.putExtra("File", (Parcelable)((IRecoveryFile)target));
                fragment.startActivity(intent);

                result = Unit.INSTANCE;
                return result;
            }

            case 1:
            {
                int initialPosition = VideoPreviewActivity.INITIAL_POSITION;
                VideoPreviewActivity activity0 = (VideoPreviewActivity)host;

                Intent intent = new Intent(activity0, RecoveryFileActivity.class);
                ArrayList selection = RecoveryFileHolder.getRetrieveFilesList();
                Video file = (Video) target;
                // Replaces the shared retrieve list with a one-item list that holds only this
                // video, so the recovery screen gets just this file. The list is replaced even if
                // the launcher below is null.
                RecoveryFileHolder.setRetrieveFilesList(new ArrayList<>(CollectionsKt.listOf(new IRecoveryFile[]{file})));
                intent.putExtra("category_id", 1);
                ActivityResultLauncher<Intent> launcher = activity0.primaryResultLauncher;
                if (launcher != null) {
                    launcher.launch(intent);
                    result = Unit.INSTANCE;

                    return result;
                }

                // Returns null instead of Unit when primaryResultLauncher is unset, even though
                // the retrieve list has already been replaced.
                result = null;

                return result;
            }

            // Any kind other than 0 or 1 lands here, passing the folder title string as
            // TITLE_NAME.
            default:
            {
                int defaultIndex = BaseScanGroupByFolderActivity.DEFAULT_INDEX;
                BaseScanGroupByFolderActivity activity1 = (BaseScanGroupByFolderActivity)host;

                Intent intent2 = new Intent(activity1, ScanVideoActivity.class);
                intent2.putExtra("TITLE_NAME", (String) target);
                activity1.startActivity(intent2);

                result = Unit.INSTANCE;

                return result;

            }
        }

    }
}
