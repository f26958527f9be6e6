/*
 * Parcelable document entry that holds a file, a numeric categoryId and a string
 * documentCategoryId, returned as subCategoryId. The data class equality, the custom hashCode and
 * the parcel round trip all cover these same three values.
 */
package file.recovery.data.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class Document(val documentCategoryId: String, override val file: File, override val categoryId: Int) :
    RecoveryFile(categoryId, file) {
    override val subCategoryId: String
        get() = documentCategoryId

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        // This combines the three values in a fixed order. For example, categoryId 1 gives (31 +
        // sub-category hash) * 31 + file hash, wrapping on Int overflow.
        return (categoryId * 31 + documentCategoryId.hashCode()) * 31 + file.hashCode()
    }

    override fun toString(): String {
        return "Document(categoryId=$categoryId, documentCategoryId=$documentCategoryId, file=$file)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // DocumentCreator reads in exactly this order: int, string, serializable File.
            writeInt(categoryId)
            writeString(documentCategoryId)
            writeSerializable(file)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Document> = DocumentCreator()
    }

    class DocumentCreator : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document {
            val categoryId = parcel.readInt()
            // Fails with an exception if the parcel holds null at this position.
            val documentCategoryId = parcel.readString()!!
            val file = parcel.readSerializable() as File
            return Document(documentCategoryId, file, categoryId)
        }

        override fun newArray(size: Int): Array<Document?> {
            return Array(size) { null }
        }
    }
}
