/*
 * Holds one popup page's data: a scene type, close flag and tag fixed at construction, plus
 * parameters, label, value and extras that the factory fills in afterwards. It travels in a Bundle
 * as a Parcelable, so writeToParcel and CREATOR must keep the same field order. Equality and
 * hashing use only the three constructor values. The init block reads attempt limits from remote
 * config for every new instance, including one rebuilt from a parcel.
 */
package app.page.fragment

import android.os.Parcel
import android.os.Parcelable
import app.remote.config.ConfigRepository
import app.strings.codec.bytes.impl.StringDecoder

data class PageEntry(val type: Int, val flag: Boolean, val tag: String) : Parcelable {

    var extra4: String? = null
    var extra1: String? = null
    var extras: Map<String, String>? = null
    var extra3: String? = null
    var extra2: String? = null
    /**
     * These limits are not written to the parcel, so a copy read back gets the remote config
     * values current at that moment, or 3 and 5 when none are configured.
     */
    var maxAttempts: Int

    var retryCount: Int
    var state: Int = 0
    var label: String = ""
    var extraValue: String = ""
    var note: String = ""
    var remark: String = ""
    var creatorEnabled: Boolean = false


    init {
        // 未配置时默认为3
        this.maxAttempts = ConfigRepository.getRemoteConfig()?.popupConfig?.maxAttemptsCount ?: 3

        // 未配置时默认为5
        this.retryCount = ConfigRepository.getRemoteConfig()?.popupConfig?.retryCount ?: 5
    }


    /**
     * 复制 extras，并写入 extraValue
     */
    fun mergedExtras(): Map<String, String> {
        // The copy leaves extras itself unchanged. When extras is null, the result holds only the
        // one added entry. An existing entry under the same key is overwritten by extraValue.
        val map: MutableMap<String, String> = extras?.toMutableMap() ?: LinkedHashMap()
        map[StringDecoder.decode(byteArrayOf(), 206)] = extraValue
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is PageEntry)
            return false
        if (type != other.type)
            return false
        if (flag != other.flag)
            return false
        if (tag != other.tag)
            return false
        return true
    }

    /**
     * Only type, flag and tag are mixed, matching equals. For type 25, flag true and a tag hash of
     * h: 31 * (31 * 25 + 1) + h = 24056 + h.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + (if (flag) 1 else 0)
        result = 31 * result + tag.hashCode()
        return result
    }


    /**
     * State, note, remark and the two limits are not written, so a copy read back has them at
     * their defaults or recomputed in init.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(if (flag) 1 else 0)
        parcel.writeString(tag)
        parcel.writeValue(extras)
        parcel.writeString(extra1)
        parcel.writeString(extra2)
        parcel.writeString(extra3)
        parcel.writeString(extra4)
        parcel.writeString(label)
        parcel.writeString(extraValue)
        parcel.writeInt(if (creatorEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageEntry> {
        override fun createFromParcel(parcel: Parcel): PageEntry {
            return PageEntry(parcel.readInt(), parcel.readInt() != 0, parcel.readString()!!).apply {
                @Suppress("UNCHECKED_CAST")
                extras = parcel.readValue(PageEntry::class.java.classLoader) as Map<String, String>?
                extra1 = parcel.readString()
                extra2 = parcel.readString()
                extra3 = parcel.readString()
                extra4 = parcel.readString()
                label = parcel.readString()!!
                extraValue = parcel.readString()!!
                creatorEnabled = parcel.readInt() != 0
            }
        }

        override fun newArray(size: Int): Array<PageEntry?> {
            return arrayOfNulls(size)
        }
    }

}
