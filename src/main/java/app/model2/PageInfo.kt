/*
 * Describes a page or file with mostly nullable metadata and carries it between Android components
 * through Parcel. writeToParcel writes the ten fields in a fixed order and CREATOR reads them back
 * in that same order, so the two lists must change together.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.util.text.codec.core.StringDecoder

data class PageInfo(
    val id: Long? = 0,

    val url: String? = "",

    val name: String? = "",

    val size: Long? = 0,

    val mimeType: String? = "",

    val lastModified: Long = 0,

    val path: String? = "",

    val etag: String? = "",

    val checksum: String? = "",

    val category: String? = null
) : Parcelable {

    /**
     * A null mimeType yields false, since null == true fails.
     */
    val isImage: Boolean
        get() = mimeType?.contains(oOOOoOo0.o0OoOOoO(byteArrayOf(), 135)) == true

    val isVideo: Boolean
        get() = mimeType?.contains(StringDecoder.decode(byteArrayOf(), 121)) == true

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable Longs go through writeValue so null survives; createFromParcel restores them
        // with readValue and a cast.
        parcel.writeValue(id)
        parcel.writeString(url)
        parcel.writeString(name)
        parcel.writeValue(size)
        parcel.writeString(mimeType)
        // lastModified is non-null, so a plain writeLong pairs with readLong.
        parcel.writeLong(lastModified)
        parcel.writeString(path)
        parcel.writeString(etag)
        parcel.writeString(checksum)
        parcel.writeString(category)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PageInfo> {
        override fun createFromParcel(parcel: Parcel): PageInfo = PageInfo(
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PageInfo?> = arrayOfNulls(size)
    }
}
