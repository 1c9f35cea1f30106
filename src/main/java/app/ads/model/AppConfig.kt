/*
 * Holds mutable per-app settings around an immutable appId, with two nested records that Gson maps
 * from a single "appid" JSON key. Every string field starts empty except summary, which is
 * produced by StringDecoder. The companion's init block runs three decoder calls once, when the
 * class is first initialized.
 */
package app.ads.model

import app.util.StringDecoder
import app.util.StringTableDecoder
import com.google.gson.annotations.SerializedName

class AppConfig(val appId: String) {

    var label: String = ""
    var description: String = ""
    var version: String = ""
    var channel: String = ""
    var region: String = ""
    var locale: String = ""
    var summary: String = StringDecoder.decode(byteArrayOf(), 113)
    var appIdRecord: AppIdRecord? = null
    var projectId: String = ""
    var deviceId: String = ""
    var oaid: String = ""

    companion object {
        init {
            // The decoded values are not kept; only the decoding runs.
            StringDecoder.decode(byteArrayOf(), 230)
            StringTableDecoder.decode(byteArrayOf(), 179)
            StringDecoder.decode(byteArrayOf(), 30)
        }
    }

    class AppIdHolder {
        /**
         * The field is private with no getter, so only toString, equals and hashCode read it, and
         * Gson sets it reflectively from the "appid" key.
         */
        @SerializedName("appid") private var appId: String? = null

        override fun toString(): String = "${StringDecoder.decode(byteArrayOf(), 53)}$appId)"

        override fun equals(other: Any?): Boolean {
            if (this === other) { return true }

            if (other !is AppIdHolder) { return false }
            if (appId != other.appId) { return false }

            return true
        }

        /**
         * A null appId hashes to 0, which agrees with equals treating two null ids as equal.
         */
        override fun hashCode(): Int = appId?.hashCode() ?: 0
    }
    class AppIdRecord {
        @SerializedName("appid") var appId: String? = null
            /**
             * Because the setter is private, outside code can read appId but cannot assign it; it
             * gets a value through Gson's reflective field access.
             */
            private set

        override fun toString(): String = "${StringTableDecoder.decode(byteArrayOf(), 66)}$appId)"

        override fun equals(other: Any?): Boolean {
            if (this === other) { return true }

            if (other !is AppIdRecord) { return false }
            if (appId != other.appId) { return false }

            return true
        }

        override fun hashCode(): Int = appId?.hashCode() ?: 0
    }
}
