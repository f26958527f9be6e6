// Stands in for media3's SampleStream (the ad SDKs' bundled player) under the name the code uses.
package media.source

import media.decoder.InputBuffer
import media.format.FormatHolder

interface SampleStream {
    fun isReady(): Boolean
    fun maybeThrowError()
    fun readData(holder: FormatHolder, buffer: InputBuffer, readFlags: Int): Int
    fun skipData(position: Long): Int
}
