/*
 * Exposes the remote configuration held by AppConfigManager and its string parameters, and on
 * first use sets the public key field from bytes reversed through an XOR chain.
 */
package app.remote.config

import app.config.manager.AppConfigManager

object ConfigRepository {
    var key: String

    init {
        // Inline-encoded bytes: each byte is XOR-chained with its predecessor, the first one with 82
        val decoded = byteArrayOf()
        // Walks from the last byte down, so each byte is XORed with its predecessor while that
        // predecessor still holds its encoded value.
        for (i in decoded.size - 1 downTo 1) {
            decoded[i] = (decoded[i].toInt() xor decoded[i - 1].toInt()).toByte()
        }
        decoded[0] = (82 xor decoded[0].toInt()).toByte()
        key = String(decoded, Charsets.UTF_8)
    }

    /**
     * Yields null when the manager has no current value or that value carries no data.
     */
    fun getRemoteConfig(): RemoteConfig? {
        return AppConfigManager.instance.remoteConfigValue?.data
    }

    @Synchronized
    fun getParams(): Map<String, String>? {
        return getRemoteConfig()?.params
    }

    fun getParam(param: String): String {
        // A missing params map and a missing key both produce an empty string instead of null.
        return getParams()?.get(param) ?: ""
    }
}
