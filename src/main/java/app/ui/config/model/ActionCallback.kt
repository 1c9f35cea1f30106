/*
 * An empty sealed internal base type whose companion calls the decoder once.
 */
package app.ui.config.model

import app.security.strings.StringDecoder

sealed internal class ActionCallback {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 107)
        }
    }
}
