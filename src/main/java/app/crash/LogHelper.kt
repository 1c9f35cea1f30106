/*
 * Writes info and error lines to one shared logger; each line is the address, a space, then the
 * text.
 */
package app.crash

import app.base.framework.core.log.impl.LoggerHelper
import app.strings.text.codec.TextDecoder

object LogHelper {
    private val logger = LoggerHelper.getLogger(TextDecoder.decode(byteArrayOf(), 183))

    fun logInfo(address: String, text: String) {
        logger.info("$address $text")
    }

    fun logError(address: String, text: String) {
        logger.error("$address $text")
    }
}
