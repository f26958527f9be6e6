package data.filter

/** State of the device scan held by FileScanner. */
enum class ScanStatus { INITIAL, RUNNING, ERROR, COMPLETED }
