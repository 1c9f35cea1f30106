package app.quavilor.guide.listener

import app.core.strings.StringDecoder

object StringTable {
    // Decoded once when the class is loaded; the result is not kept.
    init {
        StringDecoder.decode(byteArrayOf(), 217)
    }
}
