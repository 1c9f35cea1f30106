/*
 * Exposes a lazily created single instance; the companion's init makes a decode call and discards
 * its result.
 */
package app.net.source.wifi

import app.common.text.codec.core.StringDecoder

class SceneLib {
    companion object {
        val instance: SceneLib by lazy { SceneLib() }

        init {
            StringDecoder.decode(byteArrayOf(), 60)
        }
    }

}
