/*
 * Turns an album-picked Uri into a file path, then wraps that file as a recovery file and posts it
 * to albumSelectFile. Resolution tries, in order: content Uris containing /external_files/,
 * document Uris by authority (external storage, downloads, media), any other content Uri through
 * UriPathResolver, and file Uris. An unresolved path posts null. A resolved path whose file does
 * not exist posts nothing. Since load sets LiveData.value, it has to run on the main thread.
 */
package viewmodel

import android.content.ContentUris
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import app.analytics2.AppContext
import app.fileutils.FileUtils
import data.filter.ScanItemInfo
import app.service.UriPathResolver
import com.recovery.core.bean.RecoveryFileInfo
import java.io.File
import java.io.FileNotFoundException

class GetAlbumSelectFile(
    private val uri: Uri,
    private val viewModel: PhotoEnhanceMainViewModel
) {

    fun load() {
        val app = AppContext.app
        var filePath: String? = null
        UriPathResolver.log.debug("getPath, uri:$uri")
        val uriString = uri.toString()
        val pathStartIndex = uriString.indexOf("/external_files/")
        filePath = when {
            uriString.startsWith("content://") && uriString.contains("/external_files/") && pathStartIndex > 0 -> {
                "${Environment.getExternalStorageDirectory()}/${uriString.substring(pathStartIndex + "/external_files/".length)}".also {
                    UriPathResolver.log.debug("file path:$it")
                }
            }
            DocumentsContract.isDocumentUri(app, uri) -> {
                when (uri.authority) {
                    "com.android.externalstorage.documents" -> {
                        val docId = DocumentsContract.getDocumentId(uri)
                        // A document id such as "primary:DCIM/a.jpg" splits into a volume name and
                        // a path relative to that volume.
                        val split = docId.split(":")
                        if ("primary".equals(split[0], true)) {
                            "${Environment.getExternalStorageDirectory()}/${split[1]}"
                        } else {
                            // For a non-primary volume, takes the root of each app external files
                            // dir and uses the second one found, or null if fewer than two are
                            // found or the lookup throws.
                            val allExternalStorages = try {
                                val externalFilesDirs = app.getExternalFilesDirs(null)
                                if (externalFilesDirs.isNullOrEmpty().not()) {
                                    val allPaths = mutableListOf<String>()
                                    val targetDir = "Android/data/${app.packageName}/files"
                                    for (file in externalFilesDirs) {
                                        UriPathResolver.log.debug("getAllExternalStoragesByExternalFileDirs, file:$file")
                                        val filePath = file.absolutePath
                                        val androidIndex = filePath.indexOf(targetDir)
                                        if (androidIndex > 0) {
                                            // Cuts before the app folder and the slash in front of
                                            // it, so "/storage/ABCD-1234/Android/data/pkg/files"
                                            // becomes "/storage/ABCD-1234".
                                            allPaths.add(filePath.substring(0, androidIndex - 1))
                                        }
                                    }
                                    if (allPaths.size > 1) allPaths[1] else null
                                } else null
                            } catch (e: Exception) {
                                null
                            }
                            allExternalStorages?.run {
                                "${allExternalStorages}/${split[1]}"
                            }
                        }
                    }
                    "com.android.providers.downloads.documents" -> {
                        val id = DocumentsContract.getDocumentId(uri)
                        // An id such as "raw:/storage/emulated/0/Download/a.pdf" already holds the
                        // path, so only the prefix is dropped.
                        if (id.startsWith("raw:")) {
                            id.substring("raw:".length)
                        } else {
                            // A numeric id is appended to the public_downloads Uri and looked up;
                            // any other id gives a null path.
                            id.toLongOrNull()?.let { numericId ->
                                val contentUri = ContentUris.withAppendedId(
                                    Uri.parse("content://downloads/public_downloads"),
                                    numericId
                                )
                                UriPathResolver.getPathFromUri(app, contentUri, null, null)
                            }
                        }
                    }
                    "com.android.providers.media.documents" -> {
                        val docId = DocumentsContract.getDocumentId(uri)
                        val split = docId.split(":")
                        val type = split[0]
                        val mediaUri = when (type) {
                            "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            else -> null
                        }
                        // An id such as "image:42" queries the images collection with _id=42.
                        UriPathResolver.getPathFromUri(app, mediaUri, "_id=?", arrayOf(split[1]))
                    }
                    else -> null
                }
            }
            "content".equals(uri.scheme, true) -> {
                UriPathResolver.getPathFromUri(app, uri, null, null)
            }
            "file".equals(uri.scheme, true) -> {
                uri.path
            }
            else -> null
        }

        Log.d("PhotoEnhanceMainViewModel", "getAlbumSelectFile:filePath:${filePath ?: "null"}")
        // With no path, null is posted and loading stops here.
        filePath ?: kotlin.run {
            viewModel.albumSelectFile.value = null
            return
        }
        val file = ScanItemInfo()
        try {
            val selectFile = File(filePath)
            // A missing file leaves albumSelectFile as it was.
            if (selectFile.exists()) {
                FileUtils.resolveType(selectFile, file)
                val scanFlag = file.scanFlag
                val recoveryFileInfo = RecoveryFileInfo(
                    selectFile,
                    file.filePath,
                    scanFlag,
                    file.filePath,
                    selectFile.lastModified()
                ).toRecoveryFile()
                // file.filePath fills both path arguments of RecoveryFileInfo.
                viewModel.albumSelectFile.value = recoveryFileInfo
            }
        } catch (e: FileNotFoundException) {
            // Only FileNotFoundException is caught here; any other exception propagates to the
            // caller of load.
            viewModel.albumSelectFile.value = null
        }
    }
}
