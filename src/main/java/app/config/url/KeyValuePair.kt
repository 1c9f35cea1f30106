/*
 * Pairs a key string with a value string, compared by both, and lets the pair pass through Android
 * parcels via Parcelable. writeToParcel writes the key and then the value, and the CREATOR reads
 * them back in that same order, so the two must stay in step or the fields swap.
 */
package app.config.url

import android.os.Parcel
import android.os.Parcelable
import app.text.builder.codec.BuilderDecoder
import app.text.decode.bytes.keyed.KeyedStringDecoder
import lib.text.decode.cipher.StringCipher

class KeyValuePair : Parcelable {
    val key: String
    val value: String

    constructor(key: String, value: String) {
        this.key = key
        this.value = value
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyValuePair> = object : Parcelable.Creator<KeyValuePair> {
            override fun createFromParcel(parcel: Parcel): KeyValuePair =
                KeyValuePair(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<KeyValuePair?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyValuePair) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // For example, key hash 5 and value hash 7 combine to 5*31+7 = 162.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 233)).append(key)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 5)).append(value)
        return BuilderDecoder.finish(byteArrayOf(-107), 188, builder)
    }
}
