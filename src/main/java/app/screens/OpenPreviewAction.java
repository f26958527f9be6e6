/*
 * Holds three deferred navigations as one Kotlin Function0, selected by kind. Kind 0 opens a video
 * preview from the main screen with startActivity. Kind 1 opens the same preview through the scan
 * screen's result launcher, so the result comes back to that screen. Any other kind opens the
 * document scan screen for a folder title. Every branch returns Unit.
 */
package app.screens;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import file.recovery.base.BaseActivity;
import file.recovery.data.bean.RecoveryFile;
import file.recovery.data.bean.Video;
import file.recovery.feature.main.activity.MainActivity;
import file.recovery.feature.preview.video.VideoPreviewActivity;
import file.recovery.feature.scan.activity.ScanDocumentActivity;
import file.recovery.feature.scan.activity.base.BaseScanActivity;
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class OpenPreviewAction implements Function0 {
    public final int kind;
    public final BaseActivity activity;
    public final Object payload;

    /**
     * The activity must be the subclass that the kind expects: MainActivity for 0,
     * BaseScanActivity for 1, and BaseScanGroupByFolderActivity otherwise. The payload must match
     * as well: a Video, a RecoveryFile or a String.
     */
    public OpenPreviewAction(BaseActivity activity, Object payload, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Intent intent;
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.activity;
                int i = MainActivity.INIT_TOKEN;
                intent = new Intent(mainActivity, (Class<?>) VideoPreviewActivity.class);
                // The video is stored under the lowercase key "file", which differs from the
                // "File" key that PreviewLauncher uses.
                intent.putExtra("file", (Video) this.payload);
                mainActivity.startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                BaseScanActivity baseScanActivity = (BaseScanActivity) this.activity;
                int i2 = BaseScanActivity.INIT_TOKEN;
                intent = new Intent(baseScanActivity, (Class<?>) VideoPreviewActivity.class);
                intent.putExtra("file", (RecoveryFile) this.payload);
                ActivityResultLauncher<Intent> launcher = baseScanActivity.videoPreviewLauncher;
                // With no launcher set, nothing opens and Unit is still returned.
                if (launcher != null) {
                    launcher.launch(intent);
                }
                return Unit.INSTANCE;
            default:
                BaseScanGroupByFolderActivity baseScanGroupByFolderActivity = (BaseScanGroupByFolderActivity) this.activity;
                int i3 = BaseScanGroupByFolderActivity.DEFAULT_INDEX;
                intent = new Intent(baseScanGroupByFolderActivity, (Class<?>) ScanDocumentActivity.class);
                // Here the payload is a title string, not a file, and is passed on under
                // TITLE_NAME.
                intent.putExtra("TITLE_NAME", (String) this.payload);
                baseScanGroupByFolderActivity.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
