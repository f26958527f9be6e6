/*
 * Holds a file path, null until set, and an integer scan flag that starts at 0.
 */
package data.filter

class ScanItemInfo {
    @JvmField
    var filePath: String? = null

    @JvmField
    var scanFlag: Int = 0
}
