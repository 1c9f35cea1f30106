/*
 * Object whose initializer runs one decode call on first access and discards the result.
 */
package app.lottery.module.action.ui.strings

import shield.runtime.text.codec.StringDecoder

object StringTable {
    init {
        StringDecoder.decode(byteArrayOf(), 93)
    }
}
