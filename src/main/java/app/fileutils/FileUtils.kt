/*
 * Classifies a file into a scan flag and extension tag written onto a ScanItemInfo, and offers
 * small media helpers. resolveType derives a MIME type from the name's extension through
 * MimeTypeMap, then URLConnection's file-name map, then the MediaFormats extension sets, and falls
 * back to sniffFileType, which reads the file's first bytes, when no positive scanFlag results.
 * The pairs written include 2 with image tags, 4 with video tags, 6 with audio tags and 3gp, 8
 * with txt and document tags, 16 with zip, and 18 with a null filePath when nothing is recognised.
 * getVideoDuration reads metadata through one shared retriever and formats it with formatDuration.
 */
package app.fileutils

import android.media.MediaMetadataRetriever
import android.os.Looper
import android.util.Log
import android.webkit.MimeTypeMap
import data.filter.ScanItemInfo
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.URLConnection
import java.nio.charset.Charset
import java.util.Locale

object FileUtils {
    /**
     * Created on first access and shared by every getVideoDuration call; each call only sets a new
     * data source on it.
     */
    val retriever = lazy { MediaMetadataRetriever() }

    /**
     * Writes scan only when a MIME branch matches, so sniffing runs only if scanFlag was already
     * zero or below on entry; a positive flag left from earlier use is kept.
     */
    fun resolveType(file: File, scan: ScanItemInfo) {
        val filePath = file.name
        val indexOfLastPoint = filePath.lastIndexOf(".")
        // 提取扩展名
        var fileType: String? = null
        // An extension is taken only when the last dot is neither the first nor the last
        // character: "a.MP4" gives "mp4", while ".nomedia" and "clip." give none.
        if (indexOfLastPoint > 0 && indexOfLastPoint < filePath.length - 1 && filePath.get(indexOfLastPoint - 1) != '/') {
            try {
                fileType = filePath.substring(indexOfLastPoint + 1).lowercase(Locale.getDefault())
            } catch (e: Exception) {
                throw  Error(e.message + ", File Path:" + filePath, e)
            }
        }
        var mimeType: String? =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType)
        if (mimeType == null) {
            try {
                // This lookup uses the whole name, and a failure is only logged so classification
                // continues to the extension sets.
                mimeType = URLConnection.getFileNameMap().getContentTypeFor(filePath)
            } catch (e: Exception) {
                Log.e("FileUtils", "getMimeType: $e")
            }
        }
        // Sets only a wildcard type whose prefix the next block recognises.
        if (mimeType == null) {
            if (!fileType.isNullOrEmpty()
                && MediaFormats.videoExtensions.contains(
                    fileType.lowercase(
                        Locale.getDefault()
                    )
                )
            ) {
                mimeType = "video/*"
            } else if (!fileType.isNullOrEmpty() && MediaFormats.imageExtensions.contains(
                    fileType.lowercase(Locale.getDefault())
                )
            ) {
                mimeType = "image/*"
            } else if (!fileType.isNullOrEmpty() && MediaFormats.audioExtensions.contains(
                    fileType.lowercase(
                        Locale.getDefault()
                    )
                )
            ) {
                mimeType = "audio/*"
            }
        }
        if (mimeType != null) {
            // Branch order matters: image/gif is tested before the generic image prefix, which
            // would otherwise tag it jpg.
            if (mimeType.equals("image/gif", ignoreCase = true)) {
                scan.scanFlag = 2
                scan.filePath = "gif"
            } else if (mimeType.lowercase(Locale.getDefault()).startsWith("image")) {
                scan.scanFlag = 2
                scan.filePath = "jpg"
            } else if (mimeType.lowercase(Locale.getDefault()).startsWith("video") || mimeType.lowercase(Locale.getDefault()) == "application/mp4" || mimeType.equals(
                    "application/octet-stream",
                    ignoreCase = true
                )
            ) {
                scan.scanFlag = 4
                scan.filePath = "mp4"
            } else if (mimeType.contains("zip")) {
                scan.scanFlag = 16
                scan.filePath = "zip"
            } else if (mimeType.contains("txt")) {
                scan.scanFlag = 8
                scan.filePath = "txt"
            }
        }
        if (scan.scanFlag <= 0) {
            sniffFileType(file, scan)
        }
    }

    /**
     * Reads up to twelve bytes as ISO-8859-1 so each byte maps to one char and binary signatures
     * compare as strings.
     */
    fun sniffFileType(file: File, scan: ScanItemInfo) {
        // 读取文件头前 12 个字符，按魔数判断类型
        val header: String? = try {
            BufferedReader(
                InputStreamReader(
                    FileInputStream(file),
                    Charset.forName("ISO-8859-1")
                ), 12
            ).use { reader ->
                val cbuf = CharArray(12)
                // An empty file returns -1 and a file under 10 bytes returns fewer chars; both
                // give a null header and end as flag 18 with no tag.
                val count = reader.read(cbuf, 0, 12)
                if (count < 10) null else String(cbuf, 0, count)
            }
        } catch (e: IOException) {
            // Unreadable or missing files also end with the null-header result.
            Log.e("TAG", "", e)
            null
        }
        if (header == null) {
            scan.scanFlag = 18
            scan.filePath = null
        } else if (header.startsWith("GIF87a") || header.startsWith("GIF89a")) {
            scan.scanFlag = 2
            scan.filePath = "gif"
        } else if (header.startsWith("ÿØÿ")) {
            scan.scanFlag = 2
            scan.filePath = "jpg"
        } else if (header.startsWith("\u0089PNG")) {
            scan.scanFlag = 2
            scan.filePath = "png"
        } else if (!(header.startsWith("RIFF") && header.contains("WEBP"))) {
            if (header.startsWith("BM")) {
                scan.scanFlag = 2
                scan.filePath = "bmp"
            } else if (header.contains("Eß£")) {
                scan.scanFlag = 4
                scan.filePath = "mkv"
            } else if (header.startsWith("RIFF") && header.contains("AVI")) {
                scan.scanFlag = 4
                scan.filePath = "avi"
            } else if (header.contains("ftypMSNV")
                || header.contains("ftypisom")
                || header.contains("ftypmp")
            ) {
                scan.scanFlag = 4
                scan.filePath = "mp4"
            } else if (header.contains("FLV")) {
                scan.scanFlag = 4
                scan.filePath = "flv"
            } else if (header.startsWith("ftyp3g")) {
                scan.scanFlag = 6
                scan.filePath = "3gp"
            } else if (!header.startsWith("ÿ") && !header.startsWith("ID3")) {
                if (header.startsWith("OggS")) {
                    scan.scanFlag = 6
                    scan.filePath = "ogg"
                } else if (header.startsWith("fLaC")) {
                    scan.scanFlag = 6
                    scan.filePath = "flac"
                } else if (header.startsWith("MThd")) {
                    scan.scanFlag = 6
                    scan.filePath = "mid"
                } else if (header.contains("WAVE") && header.startsWith("RIFF")) {
                    scan.scanFlag = 6
                    scan.filePath = "wav"
                } else if (header.contains("ftypM4A")) {
                    scan.scanFlag = 6
                    scan.filePath = "m4a"
                } else {
                    // Reached only when no binary signature matched. The extension is the text
                    // after the last dot, or the whole name when there is none, so a name of
                    // exactly "txt" also counts, and a txt name wins over the header checks that
                    // follow.
                    val name = file.name
                    val split = name.split(".")
                    val ext = split.last().trim().lowercase(Locale.ROOT)
                    if (ext == "txt") {
                        scan.scanFlag = 8
                        scan.filePath = "txt"
                    } else if (header.contains("XLS")) {
                        scan.scanFlag = 8
                        scan.filePath = "xls"
                    } else if (header.contains("DOC")) {
                        scan.scanFlag = 8
                        scan.filePath = "doc"
                    } else if (header.contains("PDF")) {
                        scan.scanFlag = 8
                        scan.filePath = "pdf"
                    } else if (header.contains("PK")) {
                        scan.scanFlag = 16
                        scan.filePath = "zip"
                    } else {
                        scan.scanFlag = 18
                        scan.filePath = null
                    }
                }
            } else {
                scan.scanFlag = 6
                scan.filePath = "mp3"
            }
        } else {
            scan.scanFlag = 2
            scan.filePath = "webp"
        }
    }

    /**
     * Any failure, from an unreadable path to a non-numeric value, returns "00:00"; a missing
     * value formats as 0, which also prints "00:00".
     */
    fun getVideoDuration(path: String): String {
        return try {
            val retriever = retriever.value
            retriever.setDataSource(path)
            // The string read with key 9 is parsed as an integer that formatDuration treats as
            // milliseconds.
            val duration = retriever.extractMetadata(9)
            formatDuration(duration?.toInt() ?: 0)
        } catch (_: Throwable) {
            "00:00"
        }
    }

    /**
     * 00:00:00
     */
    fun formatDuration(duration: Int): String {
        var duration = duration
        // Inputs under one second get 1 added and still print "00:00", because seconds are only
        // counted above 1000.
        if (duration / 1000 < 1) {
            duration += 1
        }
        var h: Int
        var m: Int
        var s: Int
        var duration2 = duration.toLong()
        h = 0
        m = 0
        s = 0
        // Example: 3,725,000 gives h = 1 with 125,000 left, then m = 2 with 5,000 left, then s =
        // 5, printed "01:02:05"; leftover milliseconds are dropped.
        if (duration2 > 3600000) {
            h = (duration2 / 3600000L).toInt()
            duration2 -= (h * 3600000).toLong()
        }
        if (duration2 > 60000L) {
            m = (duration2 / 60000L).toInt()
            duration2 -= (m * 60000).toLong()
        }
        if (duration2 > 1000L) {
            s = (duration2 / 1000L).toInt()
        }
        val stringBuilder = StringBuilder()
        // Hours appear only when non-zero, padded below 10; minutes and seconds are always two
        // digits, so 59,999 prints "00:59".
        if (h > 0) {
            if (h in 1..9) {
                stringBuilder.append("0")
            }
            stringBuilder.append(h).append(":")
        }
        if (m in 0..9) {
            stringBuilder.append("0")
        }
        stringBuilder.append(m).append(":")
        if (s in 0..9) {
            stringBuilder.append("0")
        }
        stringBuilder.append(s)
        return stringBuilder.toString()
    }


    /**
     * 打印当前的 线程
     */
    fun logThread(text: String) {
        // Compares the main looper's thread with the caller's; off the main thread the log line
        // also carries the thread id.
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            Log.d("RecoveryFileUtils", "在主线程 $text")
        } else {
            Log.d(
                "RecoveryFileUtils", "在子线程" + Thread.currentThread()
                    .id + "  " + text
            )
        }
    }
}
