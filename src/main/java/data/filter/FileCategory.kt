package data.filter

/** The file type a scan screen asks for (ScanConstraintCondition.filterFileType). */
enum class FileCategory { All, Photo, Video, Audio, Document, Zip }
