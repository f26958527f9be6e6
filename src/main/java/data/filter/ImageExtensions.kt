/*
 * Five lowercase image extensions, without leading dots, as a Java static field.
 */
package data.filter

object ImageExtensions {
    @JvmField
    val IMAGE_EXTENSIONS: Array<String?> = arrayOf<String?>("jpg", "png", "webp", "bmp", "gif")
}
