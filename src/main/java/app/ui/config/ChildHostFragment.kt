/*
 * Holds shared configuration state behind one lazily created instance. Chainable setters store
 * long values and argument filters. Lookups read the argument list from the latest result held in
 * a LiveData holder. getCurrent returns null until that holder has a value with non-null data, and
 * findEntry passes that null through.
 */
package app.ui.config

import androidx.lifecycle.MutableLiveData
import app.media.model.ApiResult
import app.media.model.Callback2
import app.media.model.Predicate
import app.security.strings.StringDecoder
import app.ui.config.model.Token
import app.ui.config.model.TypedSlot
import app.request.state.RequestEntry
import app.request.state.TypedArg
import app.request.state.TypedArgList

class ChildHostFragment {

    private val pendingCallbacks = MutableLiveData<ApiResult<TypedArgList>>()
    private val pendingActions = MutableLiveData<ApiResult<Token>>()
    private val names = mutableListOf<String>()
    private val tags = mutableListOf<String>()
    private val labels = mutableListOf<String>()
    private val longValues = mutableMapOf<String, Long>()
    private var entries = mutableListOf<Callback2<TypedSlot<RequestEntry>>>()
    private var filters = mutableListOf<Predicate<TypedArg, Boolean>>()

    var isVisible: Boolean = false
    var isEnabled: Boolean = false

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 201)
        }

        /**
         * Created on the first getInstance call, and lazy's default synchronized mode gives
         * concurrent first callers the same instance.
         */
        @get:JvmName("lazyInstance") private val instance by lazy { ChildHostFragment() }
        fun getInstance(): ChildHostFragment = instance
    }

    /**
     * A repeated key overwrites the earlier value, and returning this lets calls be chained.
     */
    fun putLong(key: String, value: Long): ChildHostFragment {
        longValues[key] = value
        return this
    }

    fun getCurrent(): TypedArgList? {
        return pendingCallbacks.value?.data
    }

    fun findEntry(key: String): TypedArg? {
        // Searches with a fixed 0 as the second argument to findArg.
        return getCurrent()?.findArg(key, 0)
    }

    fun addFilter(filter: Predicate<TypedArg, Boolean>): ChildHostFragment {
        this.filters.add(filter)
        return this
    }
}
