/*
 * Holds four deferred navigations as one Kotlin Function0, selected by kind. Kind 0 opens a
 * picture preview from the main screen. Kinds 1 and 2 open the generic file preview through the
 * recent-file or scan screen's result launcher. Any other kind opens the zip scan screen for a
 * title string. The casts in each branch require the activity and payload types to match the kind.
 * Kind 1 differs from the others because its return value depends on whether a launcher exists.
 */
package app.screens;

import android.content.Intent;
import android.os.Parcelable;

import androidx.activity.result.ActivityResultLauncher;

import file.recovery.base.BaseActivity;
import file.recovery.data.bean.IRecoveryFile;
import file.recovery.data.bean.Picture;
import file.recovery.data.bean.RecoveryFile;
import file.recovery.feature.main.activity.MainActivity;
import file.recovery.feature.preview.PicturePreviewActivity;
import file.recovery.feature.preview.PreViewFileActivity;
import file.recovery.feature.scan.activity.RecentFileActivity;
import file.recovery.feature.scan.activity.ScanZipActivity;
import file.recovery.feature.scan.activity.base.BaseScanActivity;
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PreviewLauncher implements Function0 {
    public final int kind;
    public final BaseActivity activity;
    public final Object payload;

    /**
     * The kind selects the caller: 0 for MainActivity, 1 for RecentFileActivity, 2 for
     * BaseScanActivity, and anything else for BaseScanGroupByFolderActivity. The file must be the
     * payload type that branch casts to.
     */
    public PreviewLauncher(BaseActivity activity, Object file, int i) {
        this.kind = i;
        this.activity = activity;
        this.payload = file;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.activity;
                int i = MainActivity.INIT_TOKEN;
                Intent intent = new Intent(mainActivity, (Class<?>) PicturePreviewActivity.class);
                // Pictures are stored under the capitalised key "File", the same key that kinds 1
                // and 2 use.
                intent.putExtra("File", (Picture) this.payload);
                mainActivity.startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                RecentFileActivity recentFileActivity = (RecentFileActivity) this.activity;
                int i2 = RecentFileActivity.INIT_TOKEN;
                Intent intent2 = new Intent(recentFileActivity, (Class<?>) PreViewFileActivity.class);
                // The payload is cast through IRecoveryFile to Parcelable, so it must implement
                // both; otherwise a ClassCastException is thrown here.
                intent2.putExtra("File", (Parcelable) (IRecoveryFile) this.payload);
                ActivityResultLauncher<Intent> launcher = recentFileActivity.settingsLauncher;
                if (launcher != null) {
                    launcher.launch(intent2);
                    return Unit.INSTANCE;
                }
                // When the recent-file screen has no launcher, this branch returns null where
                // every other branch returns Unit.
                return null;
            case 2:
                BaseScanActivity baseScanActivity = (BaseScanActivity) this.activity;
                int i3 = BaseScanActivity.INIT_TOKEN;
                Intent intent3 = new Intent(baseScanActivity, (Class<?>) PreViewFileActivity.class);
                intent3.putExtra("File", (RecoveryFile) this.payload);
                ActivityResultLauncher<Intent> launcher2 = baseScanActivity.filePreviewLauncher;
                if (launcher2 != null) {
                    // A missing filePreviewLauncher skips the preview, but Unit is still returned.
                    launcher2.launch(intent3);
                }
                return Unit.INSTANCE;
            default:
                BaseScanGroupByFolderActivity baseScanGroupByFolderActivity = (BaseScanGroupByFolderActivity) this.activity;
                int i4 = BaseScanGroupByFolderActivity.DEFAULT_INDEX;
                Intent intent4 = new Intent(baseScanGroupByFolderActivity, (Class<?>) ScanZipActivity.class);
                // The payload is a title string passed on under TITLE_NAME.
                intent4.putExtra("TITLE_NAME", (String) this.payload);
                baseScanGroupByFolderActivity.startActivity(intent4);
                return Unit.INSTANCE;
        }
    }
}
