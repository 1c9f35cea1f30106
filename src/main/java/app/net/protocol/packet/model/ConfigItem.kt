/*
 * Mutable config entry holding a key, count, enabled flag and label.
 */
package app.net.protocol.packet.model

data class ConfigItem(
    var key: String?,
    var count: Int? = 0,
    var enabled: Boolean = false,
    var label: String? = null,
)
