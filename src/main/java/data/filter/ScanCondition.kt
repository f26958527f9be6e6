package data.filter

/** Which of the files handed to the delete dialog it acts on: all of them, or the one at the given index. */
enum class ScanCondition { SELECT_ALL, SELECT_ONE }
