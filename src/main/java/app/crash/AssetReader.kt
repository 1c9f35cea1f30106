/*
 * Supplies ConfigParser with an asset stream and a root tag, and offers one shared reader that is
 * loaded on first use.
 */
package app.crash

import app.kit.lang.util.ext.delegate.lazyValue
import app.config.xml.ConfigParser
import java.io.InputStream

class AssetReader : ConfigParser() {

    companion object {
        /**
         * The reader is built and load() is run only when readerLazy is first read, not when the
         * class itself is loaded.
         */
        val readerLazy = lazyValue {
            AssetReader().apply { load() }
        }

        init {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 43)
        }
    }

    override fun openStream(): InputStream {
        return context.assets.open(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 41))
    }

    override val rootTag: String
        get() = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 183)
}
