/*
 * Marks each inherited key with one of two decoded statuses. A remote parameter, whose name is
 * XOR-decoded first, holds a JSON list, and membership in that list picks the status.
 */
package ad.config.model

import app.remote.config.ConfigRepository
import strings.cipher.StringCipher
import strings.codec.StringDecoder
import util.json.parse.JsonUtils
import java.util.Locale

class ListFilteredMap : BaseConfig() {

    init {
        val repository = ConfigRepository
        // The parameter key is stored XOR-chained and decoded in place.
        val bytes = byteArrayOf()
        // Walks downward so each byte is XORed with its neighbour before that neighbour is itself
        // changed.
        for (i in 16 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (219 xor bytes[0].toInt()).toByte()
        val s = repository.getParam(String(bytes, Charsets.UTF_8))
        // An empty parameter yields an empty list, so every key then gets the second status.
        val term: List<String> = if (s.isNotEmpty()) {
            val fromJson = JsonUtils.fromJson(s, String::class.java)
            // Only the parsed entries are lowercased, so a key containing uppercase letters never
            // matches.
            fromJson?.asIterable()?.map { it.lowercase(Locale.getDefault()) } ?: listOf()
        } else {
            listOf()
        }
        for (c in keys) {
            val status = if (term.contains(c)) StringCipher.decode(byteArrayOf(), 53)
            else StringDecoder.decode(byteArrayOf(), 160)
            // Writes into the inherited values store, so lookup reads these statuses later.
            values.put(c, status)
        }
    }

    override fun toString(): String {
        return keys.joinToString {
            // Uses the key itself when pairs has no display name for it.
            val displayName = pairs[it] ?: it
            "$displayName:${if (lookup(it) == StringCipher.decode(byteArrayOf(), 77)) StringCipher.decode(byteArrayOf(), 4) else StringCipher.decode(byteArrayOf(), 113)}"
        }
    }
}
