/*
 * Holds only a companion init, which sets up StringDecoder once when the class is initialized.
 */
package news.config

import protect.runtime.strings.decoder.StringDecoder

class NewsConfigStaticInit() {
    companion object {
        init {
            StringDecoder.initialize(byteArrayOf(), 212)
        }
    }
}
