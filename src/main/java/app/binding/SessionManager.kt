/*
 * A single shared SessionManager holds a Listener config and a DataBindingHolder cache, which
 * initialize() creates once. The same config object is passed to the cache, so both share it. A
 * BannerPresenter connection field stays null here until set from outside.
 */
package app.binding

import app.binding.component.DataBindingHolder
import app.binding.holder.Listener
import app.binding.presenter.BannerPresenter
import app.strings.codec.text.StringDecoder
import guard.strings.codec.bytes.ByteStringDecoder

class SessionManager {
    var cache: DataBindingHolder? = null
    /**
     * Reading config before initialize() has run throws UninitializedPropertyAccessException,
     * because it is lateinit.
     */
    lateinit var config: Listener
    var connection: BannerPresenter? = null

    fun initialize() {
        // Checking cache makes repeated calls keep the existing objects rather than replace them.
        if (cache == null) {
            val prefKey = StringDecoder.decode(byteArrayOf(), 250)
            val defaultValue = ByteStringDecoder.decode(byteArrayOf(), 6)
            config = Listener(prefKey, defaultValue)
            cache = DataBindingHolder(config, StringDecoder.decode(byteArrayOf(), 246))
        }
    }

    companion object {
        /**
         * SYNCHRONIZED lazy mode builds only one instance, even if several threads read it first
         * together.
         */
        private val lazyInstance: Lazy<SessionManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SessionManager() }
        val instance: SessionManager by lazyInstance
    }
}
