/*
 * Reads or copies an InputStream to its end through a fixed-size buffer, leaving both streams
 * open.
 */
package app.io.files

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream

object StreamUtils {


    @JvmStatic
    fun InputStream.readBytes(): ByteArray {
        // available() is only an estimate, so it just sizes the initial buffer, which is never
        // smaller than DEFAULT_BUFFER_SIZE.
        val buffer = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, available()))
        copyTo(buffer)
        return buffer.toByteArray()
    }


    @JvmStatic
    fun InputStream.copyTo(out: OutputStream): Long {
        var bytesCopied: Long = 0
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var bytes = read(buffer)
        while (bytes >= 0) {
            out.write(buffer, 0, bytes)
            bytesCopied += bytes
            bytes = read(buffer)
        }
        return bytesCopied
    }
}
