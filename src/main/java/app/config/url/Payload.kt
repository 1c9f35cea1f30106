/*
 * Holds a typed record with an optional list of int ids and three optional strings, and can be
 * passed through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order: type, an ids presence flag, the ids count and values, then label, name
 * and summary. Changing one side without the other misaligns every later read. Equality and
 * hashing cover every field.
 */
package app.config.url

import android.os.Parcel
import android.os.Parcelable
import app.text.builder.codec.core.BuilderDecoder
import app.text.cipher.codec.core.StringDecoder
import shared.strings.encoding.codec.TextDecoder

class Payload(
    val type: Int,
    val ids: List<Int>?,
    val label: String?,
    val name: String?,
    val summary: String?
) : Parcelable {

    /**
     * Returns 0 because only ints and strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        // The flag int 1 or 0 tells the reader whether to restore a list or null, so a null list
        // stays distinct from an empty one. For example, ids [4, 9] writes 1, 2, 4, 9, and null
        // writes just 0.
        if (ids != null) {
            dest.writeInt(1)
            dest.writeInt(ids.size)
            for (id in ids) {
                dest.writeInt(id)
            }
        } else {
            dest.writeInt(0)
        }
        // writeString accepts null and readString gives it back, so the three optional strings
        // need no presence flags.
        dest.writeString(label)
        dest.writeString(name)
        dest.writeString(summary)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Payload) return false
        return type == other.type &&
                ids == other.ids &&
                label == other.label &&
                name == other.name &&
                summary == other.summary
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + (ids?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 244)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 145)).append(ids)
            .append(TextDecoder.decode(byteArrayOf(), 2)).append(label)
            .append(TextDecoder.decode(byteArrayOf(), 139)).append(name)
            .append(TextDecoder.decode(byteArrayOf(), 75)).append(summary)
        return BuilderDecoder.finish(byteArrayOf(), 200, builder)
    }

    companion object CREATOR : Parcelable.Creator<Payload> {
        override fun createFromParcel(source: Parcel): Payload {
            var type = source.readInt()
            val ids: MutableList<Int>?
            ids = if (source.readInt() != 0) {
                val count = source.readInt()
                val ids = ArrayList<Int>(count)
                for (i in 0 until count) {
                    ids.add(source.readInt())
                }
                ids
            } else {
                null
            }
            var label = source.readString()
            var name = source.readString()
            var summary = source.readString()
            return Payload(
                type = type,
                ids = ids,
                label = label,
                name = name,
                summary = summary
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<Payload?> {
            return arrayOfNulls(size)
        }
    }
}
