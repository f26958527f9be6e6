/*
 * Parcelable video entry that combines a file, a numeric categoryId and a string videoCategoryId,
 * which it reports as subCategoryId. The generated equals, the custom hashCode and the parcel
 * format all use these three values.
 */
package file.recovery.data.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class Video(val videoCategoryId: String, override val file: File, override val categoryId: Int) :
    RecoveryFile(categoryId, file) {
    override val subCategoryId: String
        get() = videoCategoryId

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        // Hash of categoryId, then the sub-category, then the file. For example, categoryId 0
        // reduces to sub-category hash * 31 + file hash.
        return (categoryId * 31 + videoCategoryId.hashCode()) * 31 + file.hashCode()
    }

    override fun toString(): String {
        return "Video(categoryId=$categoryId, videoCategoryId=$videoCategoryId, file=$file)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // VideoCreator must read the fields in this same order: int, string, File.
            writeInt(categoryId)
            writeString(videoCategoryId)
            writeSerializable(file)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Video> = VideoCreator()
    }

    class VideoCreator : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            val categoryId = parcel.readInt()
            // Throws if a null was written for the sub-category.
            val videoCategoryId = parcel.readString()!!
            val file = parcel.readSerializable() as File
            return Video(videoCategoryId, file, categoryId)
        }

        override fun newArray(size: Int): Array<Video?> {
            return Array(size) { null }
        }
    }
}
