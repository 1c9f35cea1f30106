package app.store3

import app.log2.Logger
import support.text.TextDecoder

/**
 * Dedicated log tag for store3.
 */
object StoreLabel : Logger() {
    override var tag: String = TextDecoder.decode(byteArrayOf(), 185)
}
