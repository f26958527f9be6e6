/*
 * One click listener shared by several screens: actionId picks what the click does, and target is
 * cast to the type that action needs. The actions set a dialog fragment result, open settings,
 * forward the click to static b methods of two AppLovin classes, open a recovered file in another
 * app, close the audio scan screen, or pass 2 to a rank layout's item listener. A target of the
 * wrong type for its id throws ClassCastException on click.
 */
package app.ui.listeners2;

import androidx.core.os.BundleKt;

import app.dialog.ScanCompleteDialogFragment;

import app.service.AndroidUtils;
import app.service.FileUtils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentKt;

import file.recovery.data.bean.IRecoveryFile;
import file.recovery.feature.main.activity.MainActivity;
import file.recovery.feature.recovery.activity.RecoveryFileActivity;
import file.recovery.feature.scan.activity.ScanAudioActivity;
import file.recovery.feature.setting.SettingActivity;
import file.recovery.feature.widget.MediaRankLayout;

import java.io.File;
import java.util.ArrayList;

import kotlin.Pair;

public final class ActionClickListener2
        implements View.OnClickListener {

    /**
     * Held as Object because its real type depends on actionId.
     */
    public final Object target;
    public final int actionId;

    public ActionClickListener2(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object x = target;
        switch (actionId) {

            case 0:
                DebugMenuAdapter.TextAdapterItem item = (DebugMenuAdapter.TextAdapterItem) x;

                DebugMenuAdapter.ClickCallback clickCallback = item.getClickCallBack();

                return;
            case 1:
                ScanCompleteDialogFragment scanCompleteDialogFragment = (ScanCompleteDialogFragment) x;
                // The result holds result_cancel under result_key and is sent under the request
                // key result_ok.
                Bundle bundle = BundleKt.bundleOf(
                        new Pair<String, String>("result_key", "result_cancel")
                );
                FragmentKt.setFragmentResult(scanCompleteDialogFragment, "result_ok", bundle);
                // dismissAllowingStateLoss avoids an exception when the dialog is dismissed after
                // its state was saved.
                scanCompleteDialogFragment.dismissAllowingStateLoss();
                return;
            case 2:
                int value = file.recovery.feature.main.activity.MainActivity.DEFAULT_VALUE;
                Context c = (MainActivity) x;
                Intent intent = new Intent(c, SettingActivity.class);
                c.startActivity(intent);
                return;
            case 3:
                // Both AppLovin cases hand the cast target and the clicked view to a static b
                // method.
                com.applovin.impl.mediation.debugger.ui.testmode.a_2
                        .b((com.applovin.impl.mediation.debugger.ui.testmode.a_2) x, v);
                return;
            case 4:

                com.applovin.impl.q_2.b((com.applovin.impl.q_2) x, v);
                return;
            case 5:
                RecoveryFileActivity abstractFileViewActivity = (RecoveryFileActivity) x;
                ArrayList<IRecoveryFile> loadedFileList = abstractFileViewActivity.getFileList();
                // Only the first loaded file is opened; an empty list opens nothing.
                if (loadedFileList != null && !loadedFileList.isEmpty()) {
                    IRecoveryFile recoverFile = loadedFileList.get(0);
                    if (recoverFile != null) {
                        File fileDoc = recoverFile.getFileHandle();
                        // The read-grant flag below lets the receiving app read this URI.
                        Uri uri = AndroidUtils.getFileUri(abstractFileViewActivity, fileDoc);
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                        String extension = fileDoc.getName();
                        String mimeType = FileUtils.getMimeType(extension);
                        if (mimeType == null) {
                            mimeType = "*/*";
                        }
                        viewIntent.setDataAndType(uri, mimeType);
                        // NEW_TASK starts the viewer in a task of its own.
                        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            abstractFileViewActivity.startActivity(viewIntent);
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                }
                return;
            case 6:
                int value2 = file.recovery.feature.scan.activity.ScanAudioActivity.DEFAULT_VALUE;
                ScanAudioActivity scanAudioActivity = (ScanAudioActivity) x;
                scanAudioActivity.finish();
                return;
            // Any other actionId, 7 and up or negative, lands here, so its target must be a
            // MediaRankLayout.
            default:
                MediaRankLayout mediaRankLayout = (MediaRankLayout) x;
                // A layout with no item listener ignores the click, and the listener always
                // receives 2.
                if (mediaRankLayout.getOnItemClickListener() != null) {
                    mediaRankLayout.getOnItemClickListener().onItemClick(2);
                }
                return;
        }
    }


}
