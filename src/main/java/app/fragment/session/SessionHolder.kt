/*
 * Holds a GsonStore that is created only the first time lazySession's value is read.
 */
package app.fragment.session

import app.storage.GsonStore
import app.security.strings.core.decode.StringDecoder

class SessionHolder {
    @JvmField
    val lazySession: Lazy<GsonStore> = lazy { GsonStore() }

    companion object {
        init {
            // Decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 59)
        }
    }
}
