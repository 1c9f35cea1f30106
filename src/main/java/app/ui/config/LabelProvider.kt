package app.ui.config

import app.log2.Logger
import app.security.strings.StringDecoder

object LabelProvider: Logger() {
    private var label = StringDecoder.decode(byteArrayOf(), 188)

    override val tag: String
        get() = label
}
