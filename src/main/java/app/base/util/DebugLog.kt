/*
 * Writes debug lines to a logger obtained once, joining tag and message with one space.
 */
package app.base.util

import lib.support.text.decoder.StringDecoder
import app.common.core.base.log.helper.LogHelper

object DebugLog {
    private val logger = LogHelper.getLogger(StringDecoder.decode(byteArrayOf(), 155))

    fun log(tag: String, msg: String) {
        logger.log(tag + " " + msg)
    }
}
