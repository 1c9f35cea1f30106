/*
 * Holds the record for one request: a key, an optional lifecycle owner and view binder, a
 * timestamp and version, plus mutable counters, a state, a click listener and an attribute map.
 * setCredentials writes two values into that map under keys produced by StringDecoder. Equality
 * and hashing use only the five constructor properties. Two entries that differ only in counters,
 * state, listener or attributes therefore compare equal.
 */
package app.request.state

import androidx.lifecycle.LifecycleOwner
import app.ui.binder.ViewBinder
import app.util.text.codec.cipher.StringCipher
import support.text.codec.strings.StringDecoder

class RequestEntry(
    val key: String,
    var body: LifecycleOwner? = null,
    var target: ViewBinder? = null,
    var timestamp: Long = 0L,
    var version: Int = 0
) {
    var retries: Int = 0
    var limit: Int = 0
    var bufferSize: Int = 0
    var count: Int = 0
    var attributes: HashMap<String, String>? = null
    var state: EntryState = EntryState.INITIAL
    var owner: ViewBinder? = null
    var clickListener: android.view.View.OnClickListener? = null
    var responseInfo: String? = null

    fun setCredentials(token: String, userId: String) {
        // The map is created on first use, so attributes stays null until credentials are set; a
        // later call overwrites the same two keys.
        if (attributes == null) {
            attributes = HashMap()
        }

        attributes?.put(StringDecoder.decode(byteArrayOf(), 127), token)
        attributes?.put(StringDecoder.decode(byteArrayOf(), 94), userId)
    }

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), 37)}$key${StringCipher.decode(byteArrayOf(), 202)}${body != null}${StringCipher.decode(byteArrayOf(), 176)}${target != null}${StringCipher.decode(byteArrayOf(), 238)}$timestamp${StringDecoder.decode(byteArrayOf(), 180)}$version${StringDecoder.decode(byteArrayOf(), 150)}$state${StringCipher.decode(byteArrayOf(), 32)}$limit${')'}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestEntry) return false

        if (key != other.key) return false
        if (body != other.body) return false
        if (target != other.target) return false
        if (timestamp != other.timestamp) return false
        if (version != other.version) return false

        return true
    }

    override fun hashCode(): Int {
        // A null body or target adds 0 to the hash, which matches equals treating two nulls as
        // equal. Equal entries therefore always hash alike.
        var result = key.hashCode()
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + version
        return result
    }


}
