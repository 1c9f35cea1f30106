package app.store3

import app.log2.Logger
import support.text.TextDecoder

/**
 * Dedicated log tag for store3.
 */
object StoreLabel : Logger() {
    override var tag: String = TextDecoder.decode(byteArrayOf(), 185)

    /** The label itself, as the news and widget code name it. */
    @JvmField
    val defaultLabel: StoreLabel = this

    @JvmField
    val TAG: StoreLabel = this

    @JvmField
    val DEFAULT: StoreLabel = this

    @JvmField
    val NEWS: StoreLabel = this

    @JvmField
    val PIN_WIDGET: StoreLabel = this

    @JvmField
    val BANNER: StoreLabel = this
}
