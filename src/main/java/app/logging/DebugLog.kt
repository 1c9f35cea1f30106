/*
 * Sends two strings, joined by a single space, as one message through one shared logger.
 */
package app.logging

import common.util.text.codec.StringDecoder
import app.platform.core.base.logging.factory.LogHelper

object DebugLog {
    val logger = LogHelper.create(StringDecoder.decode(byteArrayOf(), 101))
    fun log(string1:String, string2:String){

        logger.log(string1+" "+string2)
    }
}
