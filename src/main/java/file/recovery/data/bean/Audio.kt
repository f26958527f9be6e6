/*
 * Parcelable audio entry that pairs a file with a numeric categoryId and a string sub-category,
 * which it exposes as subCategoryId. Equality is generated over all three constructor values, and
 * the hand-written hashCode and parcel code use the same three.
 */
package file.recovery.data.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class Audio(val audioCategoryId: String, override val file: File, override val categoryId: Int) :
    RecoveryFile(categoryId, file) {
    override val subCategoryId: String
        get() = audioCategoryId

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        // The result is order-sensitive. For example, with categoryId 2 it is (62 + sub-category
        // hash) * 31 + file hash, and Int overflow wraps.
        return (categoryId * 31 + audioCategoryId.hashCode()) * 31 + file.hashCode()
    }

    override fun toString(): String {
        return "Audio(categoryId=$categoryId, audioCategoryId=$audioCategoryId, file=$file)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // This write order must match AudioCreator, which reads int, string, then
            // serializable.
            writeInt(categoryId)
            writeString(audioCategoryId)
            writeSerializable(file)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Audio> = AudioCreator()
    }

    class AudioCreator : Parcelable.Creator<Audio> {
        override fun createFromParcel(parcel: Parcel): Audio {
            val categoryId = parcel.readInt()
            // The !! throws if the parcel holds a null string here.
            val audioCategoryId = parcel.readString()!!
            val file = parcel.readSerializable() as File
            return Audio(audioCategoryId, file, categoryId)
        }

        override fun newArray(size: Int): Array<Audio?> {
            return Array(size) { null }
        }
    }
}
