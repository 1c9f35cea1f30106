/*
 * Immutable pair of non-null strings with value equality and Parcelable support. writeToParcel
 * writes key and then value, and CREATOR reads them back in that same order, so the two sides must
 * change together.
 */
package app.ads.model

import android.os.Parcel
import android.os.Parcelable
import app.util.StringTableDecoder

class StringPair(val key: String, val value: String): Parcelable {

    override fun toString(): String {
        return StringBuilder().append(StringTableDecoder.decode(byteArrayOf(), 227)).append(key).append(StringTableDecoder.decode(byteArrayOf(), 173)).append(value).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }

        if (other !is StringPair) {
            return false
        }
        if (key != other.key) {
            return false
        }
        if (value != other.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // Uses the usual 31-multiplier combination; for example, a key hash of 1 and a value hash
        // of 2 give 31 * 1 + 2 = 33.
        result = (31 * result) + value.hashCode()
        return result
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<StringPair> = object : Parcelable.Creator<StringPair> {
            override fun createFromParcel(parcel: Parcel): StringPair {
                // The !! assertions throw on a null string; writeToParcel always writes the two
                // non-null properties, so this only happens if the Parcel came from somewhere
                // else.
                return StringPair(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<StringPair?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }
}
