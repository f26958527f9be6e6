/*
 * Parcelable archive entry that holds a file, a numeric categoryId and a string zipCategoryId,
 * exposed as subCategoryId. Equality is generated from these three values, and hashCode and
 * parceling are written by hand over the same set.
 */
package file.recovery.data.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class Zip(val zipCategoryId: String, override val file: File, override val categoryId: Int) :
    RecoveryFile(categoryId, file) {
    override val subCategoryId: String
        get() = zipCategoryId

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        // Order-dependent combination. For example, categoryId 4 gives (124 + sub-category hash) *
        // 31 + file hash, with Int wraparound.
        return (categoryId * 31 + zipCategoryId.hashCode()) * 31 + file.hashCode()
    }

    override fun toString(): String {
        return "Zip(categoryId=$categoryId, zipCategoryId=$zipCategoryId, file=$file)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The order written here is the order ZipCreator reads.
            writeInt(categoryId)
            writeString(zipCategoryId)
            writeSerializable(file)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Zip> = ZipCreator()
    }

    class ZipCreator : Parcelable.Creator<Zip> {
        override fun createFromParcel(parcel: Parcel): Zip {
            val categoryId = parcel.readInt()
            // The !! throws when the stored string is null.
            val zipCategoryId = parcel.readString()!!
            val file = parcel.readSerializable() as File
            return Zip(zipCategoryId, file, categoryId)
        }

        override fun newArray(size: Int): Array<Zip?> {
            return Array(size) { null }
        }
    }
}
