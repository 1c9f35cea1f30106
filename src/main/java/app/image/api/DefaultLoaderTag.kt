package app.image.api

import app.log2.Logger
import lib.text.TextDecoder

/**
 * Image Loader 的默认的标签定义
 */
object DefaultLoaderTag: Logger() {
    /**
     * Image模块默认的日志标签
     */
    override val tag: String = TextDecoder.decode(byteArrayOf(), 159)

}
