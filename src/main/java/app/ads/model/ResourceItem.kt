/*
 * Carries one resource's display data (type, code, texts, URLs, keywords, an optional StringPair
 * and two flags) and moves it through Android Parcels. writeToParcel and createFromParcel must
 * keep exactly the same order: a leading int marker, then each field in turn, with booleans stored
 * as 0/1 ints. The cache callback is never parceled, so an item rebuilt from a Parcel has a null
 * cache.
 */
package app.ads.model

import android.os.Parcel
import android.os.Parcelable
import app.media.model.Callback2
import app.util.StringDecoder
import app.util.StringTableDecoder

class ResourceItem : Parcelable {
    var type: Int = 0
    var code: String? = null
    var subtitle: String? = null
    var imageUrl: String? = null
    var iconUrl: String? = null
    var author: String? = null
    var tag: String? = null
    var title: String? = null
    var source: String? = null
    var keywords: List<String>? = null
    var pair: StringPair? = null
    var hidden: Boolean = false
    var enabled: Boolean = false
    /**
     * Left out of writeToParcel and marked transient, so any copy restored from a Parcel starts
     * with this set to null.
     */
    @Transient var cache: Callback2<ViewBundle>? = null
    var locale: String = StringDecoder.decode(byteArrayOf(), 140)

    /**
     * The summary uses decoded labels between values and leaves out imageUrl, iconUrl, author,
     * pair, both flags and locale.
     */
    override fun toString(): String = StringBuilder().append(StringTableDecoder.decode(byteArrayOf(), 49)).append(type).append(StringTableDecoder.decode(byteArrayOf(), 27)).append(code).append(StringDecoder.decode(byteArrayOf(), 221)).append(subtitle).append(StringTableDecoder.decode(byteArrayOf(), 213)).append(tag).append(StringDecoder.decode(byteArrayOf(), 18)).append(title).append(StringTableDecoder.decode(byteArrayOf(), 134)).append(keywords).append(StringTableDecoder.decode(byteArrayOf(), 91)).append(source).append(")").toString()

    @Suppress("UNCHECKED_CAST")
    companion object CREATOR: Parcelable.Creator<ResourceItem> {
        override fun createFromParcel(parcel: Parcel): ResourceItem {
            // Consumes the marker int that writeToParcel writes first; its value is discarded and
            // not checked.
            parcel.readInt()
            return ResourceItem().apply {
                type = parcel.readInt()
                code = parcel.readString()
                subtitle = parcel.readString()
                imageUrl = parcel.readString()
                iconUrl = parcel.readString()
                author = parcel.readString()
                tag = parcel.readString()
                title = parcel.readString()
                source = parcel.readString()
                // If writeStringList was given null, createStringArrayList returns null, so a null
                // keywords list stays null after the round trip.
                keywords = parcel.createStringArrayList()
                // Passes StringPair's class loader so its CREATOR can be resolved; a null pair
                // written by writeParcelable reads back as null.
                pair = parcel.readParcelable(StringPair::class.java.classLoader)
                hidden = parcel.readInt() != 0
                enabled = parcel.readInt() != 0
                // locale is non-null, so a null string read from the Parcel becomes empty.
                locale = parcel.readString().orEmpty()
            }
        }

        override fun newArray(size: Int): Array<ResourceItem?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0

    // A marker, then every field but the transient cache.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeInt(type)
        parcel.writeString(code)
        parcel.writeString(subtitle)
        parcel.writeString(imageUrl)
        parcel.writeString(iconUrl)
        parcel.writeString(author)
        parcel.writeString(tag)
        parcel.writeString(title)
        parcel.writeString(source)
        parcel.writeStringList(keywords)
        parcel.writeParcelable(pair, flags)
        // Booleans travel as ints and are read back with any non-zero value meaning true.
        parcel.writeInt(if (hidden) 1 else 0)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(locale)
    }
}
