package app.ui.config

import app.log2.Logger
import app.security.strings.StringDecoder

object LabelProvider: Logger() {
    private var label = StringDecoder.decode(byteArrayOf(), 188)

    override val tag: String
        get() = label

    /** Levels the ad layer writes under this label: ordinary lines and errors. */
    val DEFAULT = app.sdk.common.util.core.LogLevel.INFO
    val ERROR = app.sdk.common.util.core.LogLevel.ERROR
}
