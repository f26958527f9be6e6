/*
 * Deferred action: kind 0 opens the picture preview for a file from the scan loading dialog, and
 * any other kind starts a scan-activity coroutine for the same file. Host must be the fragment or
 * activity that matches the chosen kind.
 */
package app.dialog;

import android.content.Intent;
import android.os.Parcelable;

import app.scan.result.FileItemCoroutineFive;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import file.recovery.data.bean.IRecoveryFile;
import file.recovery.data.bean.RecoveryFile;
import file.recovery.feature.preview.PicturePreviewActivity;
import file.recovery.feature.scan.activity.base.BaseScanActivity;

public final class PreviewOrScanAction implements Function0 {
    public final int kind;
    public final Object host;
    public final IRecoveryFile file;

    public PreviewOrScanAction(Object host, IRecoveryFile file, int kind) {
        this.kind = kind;
        this.host = host;
        this.file = file;
    }


    @Override
    public final Object invoke() {
        IRecoveryFile file = this.file;
        Object host = this.host;
        switch(this.kind) {
            case 0:
                ScanLoadingDialogFragment fragment = (ScanLoadingDialogFragment)host;

                Intent intent = new Intent(fragment.getContext(), PicturePreviewActivity.class);
                // The file must also be Parcelable to go into the File extra.
                intent.putExtra("File", (Parcelable)file);
                fragment.startActivity(intent);
                return Unit.INSTANCE;

            default:

                int scanFlag = BaseScanActivity.scanFlag;
                BaseScanActivity activity = (BaseScanActivity)host;

                // This path also needs a RecoveryFile, and the coroutine waits until the activity
                // is at least CREATED.
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new FileItemCoroutineFive(activity, (RecoveryFile)file, null));

                return Unit.INSTANCE;
        }
    }
}
