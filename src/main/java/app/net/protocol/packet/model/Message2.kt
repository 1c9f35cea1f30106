/*
 * Read-only bundle of a code, version, two TrackEntry values, a label, config items and Tag
 * attachments, with data-class equality comparing all seven properties.
 */
package app.net.protocol.packet.model

import app.phrase.feature.data.model.track.TrackEntry

data class Message2(
    val code: Int,
    val version: Int,
    val primary: TrackEntry,
    val secondary: TrackEntry,
    val label: String,
    val items: List<ConfigItem>,
    val attachments: List<Tag>
)
