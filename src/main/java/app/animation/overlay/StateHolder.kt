/*
 * Keeps a shared mode and platform in a singleton and reports them. withPlatform logs the current
 * platform label and then hands the platform to the caller's block. setMode replaces the mode.
 * logStateTransition posts up to two EventBus events, chosen by the ordinals of both values, so
 * what it sends depends on whichever values were last written.
 */
package app.animation.overlay

import app.cache.storage.EventBus
import app.core.text.codec.impl.TextDecoder
import app.diagnostics.logging.core.api.impl.LogHelper
import common.text.codec.strings.StringDecoder

object StateHolder {

    @JvmStatic
    fun withPlatform(block: (Platform) -> Unit) {
        // Logging runs before the block, so the logged label belongs to the platform value the
        // block is about to receive.
        LogHelper.getLogger(StateHolder::class.java.simpleName).apply {
            log(TextDecoder.decode(byteArrayOf(), 106) + platform.label)
        }
        block(platform)
    }
    @JvmField
    var mode = Mode.DEFAULT
    @JvmField
    var platform = Platform.UNKNOWN

    @JvmStatic
    fun setMode(aspectRatio: Mode) {
        this.mode = aspectRatio
    }

    // Posts events chosen by the ordinals of the current mode and platform
    @JvmStatic
    fun logStateTransition() {
        // Branches use ordinals rather than constants, so reordering the Mode or Platform enums
        // changes which events are posted. Example: mode ordinal 2 with platform ordinal 8 posts
        // the mode event, then the platform event. Platform ordinal 7 under mode 2 posts only the
        // mode event.
        when (mode.ordinal) {
            1 -> {
                EventBus.post(StringDecoder.decode(byteArrayOf(), 150))
                // Platform ordinals not listed here fall to the empty else, so only the mode-level
                // event above is posted.
                when (platform.ordinal) {
                    1 -> {
                        EventBus.post(StringDecoder.decode(byteArrayOf(), 225))
                    }

                    6 -> {
                        EventBus.post(TextDecoder.decode(byteArrayOf(), 24))
                    }

                    7 -> {
                        EventBus.post(TextDecoder.decode(byteArrayOf(), 62))
                    }

                    8 -> {
                        EventBus.post(StringDecoder.decode(byteArrayOf(), 201))
                    }

                    9 -> {
                        // Each byte is XOR-chained with its predecessor, the first with a fixed key
                        val bytes = byteArrayOf()
                        // The loop runs from the end downward so each byte is combined with its
                        // predecessor's still-unchanged value. Running upward would combine bytes
                        // with values already rewritten.
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 238).toByte()
                        EventBus.post(String(bytes, Charsets.UTF_8))
                    }

                    else -> {}
                }
            }

            2 -> {
                EventBus.post(TextDecoder.decode(byteArrayOf(), 167))
                when (platform.ordinal) {
                    1 -> {
                        EventBus.post(TextDecoder.decode(byteArrayOf(), 176))
                    }

                    6 -> {
                        EventBus.post(StringDecoder.decode(byteArrayOf(), 194))
                    }

                    8 -> {
                        EventBus.post(StringDecoder.decode(byteArrayOf(), 91))
                    }

                    9 -> {
                        // Each byte is XOR-chained with its predecessor, the first with a fixed key
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 54).toByte()
                        EventBus.post(String(bytes, Charsets.UTF_8))
                    }

                    else -> {}
                }
            }

            3 -> {
                // Mode ordinal 3 posts no event of its own and posts only when the platform
                // ordinal is 9.
                if (platform.ordinal == 9) {
                    // Each byte is XOR-chained with its predecessor, the first with a fixed key
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 74).toByte()
                    EventBus.post(String(bytes, Charsets.UTF_8))
                }
            }

            else -> {}
        }
    }
}
