/*
 * Picks and shows one detail dialog for the file held by the preview activity, chosen by its
 * category: 2 opens the audio preview dialog, 3 or 4 the details dialog, and any other category or
 * a missing file shows nothing. Each branch reads the name and size from the file handle (the
 * details branch also reads the date and picks an icon), packs them into the dialog's argument
 * bundle, shows the dialog under a fixed tag and registers a result callback on the "result_ok"
 * key. Neither branch shows anything while the activity is below CREATED or while a fragment with
 * the same tag is already present.
 */
package app.preview.listener

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import app.dialog.DetailsDialogFragment
import app.handlers.AudioPreviewDialogFragment
import app.util5.DateFormatter
import file.recovery.feature.preview.PreViewFileActivity
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Coroutine block that shows the appropriate detail dialog
 * (audio, or document/other) for [PreViewFileActivity].
 */
class InitDetailsCoroutine(private val activity: PreViewFileActivity) : suspend (CoroutineScope) -> Unit {

    companion object {
        /** FragmentManager tag for the details dialog. */
        const val TAG_PREVIEW_DETAILS = "file.recovery.feature.preview.detailsDialogFragment"
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val file = activity.recoveryFile

        // A null file makes the subject null, so it falls to the else branch.
        when (file?.category) {
            2 -> {
                "file.recovery.feature.preview.audio.AudioPreviewDialogFragment".also { tag ->
                    val fileName = file?.fileHandle?.name.toString()
                    // Despite its name, this holds the formatted length; a missing file handle
                    // turns the null into the text "null" through toString.
                    val fileFormat = file?.fileHandle?.let { DateFormatter.formatFileSize(it.length()) }.toString()
                    val filePath = file?.fileHandle?.path.toString()
                    // RecoverResultCallback chooses between upgrade, ad and recovery when the
                    // dialog reports back.
                    RecoverResultCallback(activity, file).also { callback ->
                        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) &&
                            activity.supportFragmentManager.findFragmentByTag(tag) == null
                        ) {
                            AudioPreviewDialogFragment().also { fragment ->
                                Bundle().apply {
                                    putString("file_name", fileName)
                                    putString("file_format", fileFormat)
                                    putString("file_path", filePath)
                                }.also { args -> fragment.arguments = args }
                                if (!fragment.isAdded) {
                                    // The listener lives with the host: a file that can't be
                                    // played closes the dialog before it has started.
                                    fragment.show(activity.supportFragmentManager, tag)
                                    activity.supportFragmentManager.setFragmentResultListener("result_ok", activity, callback)
                                }
                            }
                        }
                    }
                }
            }

            3, 4 -> {
                TAG_PREVIEW_DETAILS.also { tag ->
                    // Icon by file extension
                    val iconRes = (when (file?.subCategoryId) {
                        "doc" -> 2131231339
                        "pdf" -> 2131231335
                        "txt" -> 2131231337
                        "xls" -> 2131231332
                        "zip" -> 2131231340
                        else -> 2131231331
                    })
                    val lastModified = file?.fileHandle?.lastModified()
                    // A new formatter on each run, in the device locale, gives 24-hour text with
                    // seconds.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val fileDate = lastModified?.let { timestamp -> dateFormat.format(Date(timestamp)) }
                    val fileName = file?.fileHandle?.name.toString()
                    val fileSize = file?.fileHandle?.let { DateFormatter.formatFileSize(it.length()) }.toString()
                    // DetailsResultCallback recovers on a "result_recovery" result and otherwise
                    // finishes the activity.
                    DetailsResultCallback(activity, file).also { callback ->
                        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) &&
                            activity.supportFragmentManager.findFragmentByTag(tag) == null
                        ) {
                            DetailsDialogFragment().also { fragment ->
                                Bundle().apply {
                                    putString("file_name", fileName)
                                    putString("file_size", fileSize)
                                    // fileDate is null when there is no file handle, so this
                                    // stores the text "null".
                                    putString("file_date", fileDate.toString())
                                    // The icon comes from the extension-based pick above; an
                                    // unmatched subcategory such as "mp3" gets the fallback.
                                    putInt("file_picture", iconRes)
                                }.also { args -> fragment.arguments = args }
                                if (!fragment.isAdded) {
                                    fragment.show(activity.supportFragmentManager, tag)
                                    // Unlike the audio branch, this listener is bound to the
                                    // dialog's own lifecycle rather than the activity's.
                                    fragment.setFragmentResultListener("result_ok", callback)
                                }
                            }
                        }
                    }
                }
            }

            else -> { /* no-op */ }
        }
    }
}
