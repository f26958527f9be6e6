/*
 * Parcelable picture entry that wraps a file with a numeric categoryId and a string
 * pictureCategoryId, which is reported as subCategoryId. Generated equality, the overridden
 * hashCode and parceling all depend on the same three fields.
 */
package file.recovery.data.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class Picture(val pictureCategoryId: String, override val file: File, override val categoryId: Int) :
    RecoveryFile(categoryId, file) {
    override val subCategoryId: String
        get() = pictureCategoryId

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        // The same formula is used for every recovery type. For example, categoryId 3 yields (93 +
        // sub-category hash) * 31 + file hash, with wraparound on overflow.
        return (categoryId * 31 + pictureCategoryId.hashCode()) * 31 + file.hashCode()
    }

    override fun toString(): String {
        return "Picture(categoryId=$categoryId, pictureCategoryId=$pictureCategoryId, file=$file)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // PictureCreator reads the fields back in this order, so the two must change together.
            writeInt(categoryId)
            writeString(pictureCategoryId)
            writeSerializable(file)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Picture> = PictureCreator()
    }

    class PictureCreator : Parcelable.Creator<Picture> {
        override fun createFromParcel(parcel: Parcel): Picture {
            val categoryId = parcel.readInt()
            // A null string in the parcel makes the !! throw.
            val pictureCategoryId = parcel.readString()!!
            val file = parcel.readSerializable() as File
            return Picture(pictureCategoryId, file, categoryId)
        }

        override fun newArray(size: Int): Array<Picture?> {
            return Array(size) { null }
        }
    }
}
