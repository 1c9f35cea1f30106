/*
 * Decodes a byte array once on first load and discards the result.
 */
package app.base.util

import lib.support.text.decoder.StringDecoder

object AudioFragment {

    init {
        StringDecoder.decode(byteArrayOf(), 56)
    }
}
