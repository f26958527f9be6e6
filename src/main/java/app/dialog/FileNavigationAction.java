/*
 * Deferred navigation run through invoke(), where kind picks the screen and the host it opens
 * from: a video preview, a file preview, a scan coroutine or the photo scan list. Each branch
 * casts host and target to its own types, so the creator must pass the pair that matches kind, and
 * every branch returns Unit.
 */
package app.dialog;

import android.content.Intent;
import android.os.Parcelable;

import app.scan.result.FileItemCoroutineSix;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import file.recovery.data.bean.IRecoveryFile;
import file.recovery.data.bean.RecoveryFile;
import file.recovery.feature.main.activity.MainActivity;
import file.recovery.feature.preview.PreViewFileActivity;
import file.recovery.feature.preview.video.VideoPreviewActivity;
import file.recovery.feature.scan.activity.ScanPhotoActivity;
import file.recovery.feature.scan.activity.base.BaseScanActivity;
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity;

public final class FileNavigationAction implements Function0 {
    public final int kind;
    public final Object host;
    public final Object target;

    public FileNavigationAction(int kind, Object host, Object target) {
        this.kind = kind;
        this.host = host;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        Object host = this.host;

        switch (this.kind) {
            case 0:
                {
                    // Intent extra keys are case-sensitive, so this file extra is read back only
                    // under file, not under the File key used by kind 1.
                    ScanLoadingDialogFragment fragment = (ScanLoadingDialogFragment) host;

                    Intent intent = new Intent(fragment.getContext(), VideoPreviewActivity.class);
                    // The target must be both an IRecoveryFile and Parcelable, or the cast throws.
                    intent.putExtra("file", (Parcelable) ((IRecoveryFile) target));
                    fragment.startActivity(intent);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int mainFlag = MainActivity.mainFlag;

                    MainActivity activity0 = (MainActivity) host;
                    Intent intent0 = new Intent(activity0, PreViewFileActivity.class);
                    intent0.putExtra("File", (RecoveryFile) target);
                    activity0.startActivity(intent0);

                    return Unit.INSTANCE;
                }

            case 2:
                {
                    int scanFlag = BaseScanActivity.scanFlag;
                    BaseScanActivity activity = (BaseScanActivity)host;

                    // launchWhenCreated starts the coroutine only once the activity is at least
                    // CREATED and ties it to the activity's lifecycle scope, so it is cancelled
                    // when the activity is destroyed.
                    androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new FileItemCoroutineSix(activity, (RecoveryFile) target, null));

                    return Unit.INSTANCE;
                }

            // Any kind other than 0, 1 or 2 lands here, and target must be the folder title string
            // passed as TITLE_NAME.
            default:
                {
                    int defaultIndex = BaseScanGroupByFolderActivity.DEFAULT_INDEX;
                    BaseScanGroupByFolderActivity activity1 = (BaseScanGroupByFolderActivity)host;

                    Intent intent1 = new Intent(activity1, ScanPhotoActivity.class);
                    intent1.putExtra("TITLE_NAME", (String) target);
                    activity1.startActivity(intent1);

                    return Unit.INSTANCE;
                }
        }
    }

}
