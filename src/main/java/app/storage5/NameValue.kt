/*
 * Provides the Logger singleton whose tag the text file helpers use for their log messages.
 */
package app.storage5

import app.log2.Logger
import app.strings.codec.runtime.core.StringDecoder

/**
 * 文本文件读写使用的 Logger。
 */
object NameValue : Logger() {
    override var tag: String = StringDecoder.decode(byteArrayOf(), 207)
}
