package app.fileutils

import android.os.Environment
import data.filter.ScanItemInfo
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileUtilsTest {
    /**
     * Writes the bytes to external storage and returns what sniffFileType filled in. scanFlag
     * holds the group, and filePath ends up holding the detected extension.
     */
    private fun sniff(name: String, bytes: ByteArray): ScanItemInfo {
        val file = File(Environment.getExternalStorageDirectory(), name)
        file.writeBytes(bytes)
        return ScanItemInfo().also { FileUtils.sniffFileType(file, it) }
    }

    @Test
    fun headerDecidesTheGroupWhateverTheName() {
        // The header decides, not the name. Three header bytes padded to 16 keep it from counting
        // as too short, and "renamed.bin" still gives group 2, jpg.
        val jpeg = sniff("renamed.bin", byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte()) + ByteArray(13))
        assertEquals(2, jpeg.scanFlag)
        assertEquals("jpg", jpeg.filePath)
        val zip = sniff("archive.dat", "PK\u0003\u0004 zipped!".toByteArray(Charsets.ISO_8859_1))
        assertEquals(16, zip.scanFlag)
        val png = sniff("picture", "\u0089PNG\r\n\u001a\n..".toByteArray(Charsets.ISO_8859_1))
        assertEquals("png", png.filePath)
        // RIFF kinds and ftyp brands are told by bytes 8 to 11.
        val wav = sniff("clip", "RIFF\u0024\u0000\u0000\u0000WAVEfmt ".toByteArray(Charsets.ISO_8859_1))
        assertEquals(6 to "wav", wav.scanFlag to wav.filePath)
        val mp4 = sniff("movie", "\u0000\u0000\u0000\u0020ftypisom".toByteArray(Charsets.ISO_8859_1))
        assertEquals(4 to "mp4", mp4.scanFlag to mp4.filePath)
        // Three bytes are too few to judge, so even a .jpg name falls to group 18.
        val tooShort = sniff("short.jpg", byteArrayOf(1, 2, 3))
        assertEquals(18, tooShort.scanFlag)
    }
}
