package data.filter

/** Which of the scan's files the scan-complete dialog's next step speaks of: all that it found. */
enum class ScanCondition { SELECT_ALL }
