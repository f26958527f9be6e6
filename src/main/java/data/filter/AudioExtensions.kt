/*
 * Seven lowercase audio extensions, without leading dots, as a Java static field.
 */
package data.filter

object AudioExtensions {
    @JvmField
    val AUDIO_EXTENSIONS: Array<String?> = arrayOf<String?>("mp3", "3gp", "ogg", "flac", "mid", "wav", "m4a")
}
