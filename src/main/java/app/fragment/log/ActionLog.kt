/*
 * Sends each tagged message through one shared logger, joining the tag and the message with a
 * single space.
 */
package app.fragment.log

import app.base.lib.core.util.log.LogHelper
import app.security.strings.core.decode.StringDecoder

object ActionLog {

    @JvmField
    val logger: LogHelper.Logger = LogHelper.createLogger(StringDecoder.decode(byteArrayOf(), 65))

    @JvmStatic
    fun log(tag: String, message: String) {
        logger.write("$tag $message")
    }
}
