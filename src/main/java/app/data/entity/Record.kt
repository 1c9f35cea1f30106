/*
 * Holds one saved page (id, title, added and viewed times, url) and makes it Parcelable so it can
 * be passed between Android components. Identity rests on pageId alone: equals and hashCode ignore
 * every other field, so two records with the same id but different titles count as equal, which
 * FavoritesStore's contains and removeAll depend on.
 */
package app.data.entity

import android.os.Parcel
import android.os.Parcelable
import kotlin.text.startsWith

class Record(
    val pageId: Long,
    val title: String?,
    val addedAt: Long?,
    val url: String?,
    val viewedAt : Long?
) : Parcelable {

    //Custom
    fun matchesUrl(): Boolean{
        // A null url always yields false.
        if (url != null) {
            return url.startsWith(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 210))
        } else return false
    }

    //Util
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in constructor order, and createFromParcel reads them back in that
        // same order, so changing either side alone misaligns them. The nullable Longs go through
        // writeValue rather than writeLong so a null survives the round trip.
        parcel.writeLong(pageId)
        parcel.writeString(title)
        parcel.writeValue(addedAt)
        parcel.writeString(url)
        parcel.writeValue(viewedAt)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<Record> {
        override fun createFromParcel(parcel: Parcel): Record = Record(
            parcel.readLong(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as Long?
        )
        override fun newArray(size: Int): Array<Record?> = arrayOfNulls(size)
    }
    /**
     * Only pageId is compared, and a non-Record or null argument gives false.
     */
    override fun equals(other: Any?): Boolean {
        return (other != null
                && other is Record
                && other.pageId == pageId)
    }
    override fun hashCode(): Int {
        // equal records share a page id, so the hash is the page id's alone
        return pageId.hashCode()
    }
    override fun toString(): String {
        val builder = StringBuilder()
                .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 243)).append(pageId)
                .append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 241)).append(title)
                .append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 227)).append(addedAt)
                .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 5)).append(url)
                .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 162)).append(viewedAt)
        return oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.o0O0oooo(byteArrayOf(65), 104, builder)
    }
}
