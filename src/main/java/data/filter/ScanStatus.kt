package data.filter

/** State of the device scan held by FileScanner; the home handlers read ordinal 1 as running, 2 as done. */
enum class ScanStatus { INITIAL, RUNNING, COMPLETED, ERROR }
