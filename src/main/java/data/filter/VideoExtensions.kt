/*
 * Five lowercase video extensions, without leading dots, as a Java static field.
 */
package data.filter

object VideoExtensions {
    @JvmField
    val VIDEO_EXTENSIONS: Array<String?> = arrayOf<String?>("mp4", "mov", "avi", "mkv", "flv")
}
