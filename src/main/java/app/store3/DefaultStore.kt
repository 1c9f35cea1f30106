/*
 * Forwards each Store call to the delegate inherited from BaseStore and logs through StoreLabel.
 * When no delegate is set, it returns a fixed answer instead: null from fetchItem, false from the
 * two status checks, and false passed to the queryReady callback. One shared instance is reached
 * through getInstance.
 */
package app.store3

import app.store.BaseStore
import app.media.model.Callback2
import codec.strings.StringDecoder
import androidx.fragment.app.Fragment
import support.text.TextDecoder

/**
 * Default store implementation — routes calls to the delegate held by [BaseStore].
 *
 * Safe to use before the delegate is set; methods return defaults.
 */
class DefaultStore private constructor() : BaseStore<Store>(), Store {

    companion object {
        /**
         * Created on the first getInstance call. The private constructor makes this the only
         * instance, and Kotlin's default lazy initialises it under a lock.
         */
        @get:JvmName("lazyInstance") private val instance by lazy { DefaultStore() }
        fun getInstance(): DefaultStore = instance
    }

    override fun fetchItem(
        method: Int,
        query: String
    ): Fragment? {
        StoreLabel.LOG_INFO(StringDecoder.decode(byteArrayOf(), 82), StringDecoder.decode(byteArrayOf(), 246) + method)
        // Reading the property once into a local lets the null check smart-cast, so the call below
        // uses the same delegate that was checked.
        val delegate = this.delegate
        if (delegate == null) {
            StoreLabel.LOG_ERROR(StringDecoder.decode(byteArrayOf(), 97), StringDecoder.decode(byteArrayOf(), 197))
            return null
        }
        return delegate.fetchItem(method, query)
    }

    override fun queryReady(callback: Callback2<Boolean>) {
        StoreLabel.LOG_INFO(TextDecoder.decode(byteArrayOf(), 79), TextDecoder.decode(byteArrayOf(), 154))
        val delegate = this.delegate
        if (delegate == null) {
            StoreLabel.LOG_ERROR(StringDecoder.decode(byteArrayOf(), 247), StringDecoder.decode(byteArrayOf(), 154))
            // The callback is answered even without a delegate, so a waiting caller gets false
            // instead of no reply.
            callback.accept(false)
            return
        }
        delegate.queryReady(callback)
    }

    override fun isAvailable(): Boolean {
        val delegate = this.delegate
        if (delegate == null) {
            StoreLabel.LOG_ERROR(TextDecoder.decode(byteArrayOf(), 57), TextDecoder.decode(byteArrayOf(), 49))
            return false
        }
        val result = delegate.isAvailable()
        StoreLabel.LOG_INFO(StringDecoder.decode(byteArrayOf(), 236), StringDecoder.decode(byteArrayOf(), 56) + result)
        return result
    }

    override fun isOnline(): Boolean {
        val delegate = this.delegate
        if (delegate == null) {
            StoreLabel.LOG_ERROR(StringDecoder.decode(byteArrayOf(), 182), StringDecoder.decode(byteArrayOf(), 156))
            return false
        }
        val result = delegate.isOnline()
        StoreLabel.LOG_INFO(TextDecoder.decode(byteArrayOf(), 24), StringDecoder.decode(byteArrayOf(), 135) + result)
        return result
    }
}
