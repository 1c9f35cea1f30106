/*
 * Forwards slot requests to the delegate held by BaseStore; the convenience methods only build a
 * RequestEntry and a Host and then call load. When delegate is null, each call answers on the
 * spot: the callback gets a TypedSlot marked FetchState.UNAVAILABLE, tryLoad returns false, load
 * returns null, and countPages returns 0. Only load wraps the callback in ActionCallback before
 * forwarding it.
 */
package app.ui.config

import android.app.Activity
import android.view.ViewGroup
import app.media.model.Callback2
import app.ui.config.model.TypedSlot
import app.request.state.FetchState
import app.request.state.RequestEntry
import app.store.BaseStore
import app.ui.binder.ViewBinder
import app.ui.host.Host
import app.ui.host.HostController
import app.ui.host.impl.ActivityHost
import app.ui.host.impl.ViewGroupHost
import core.util.text.codec.impl.StringDecoder
import androidx.lifecycle.LifecycleOwner
import app.ui.config.LabelProvider as SlotLog
import lib.text.codec.impl.TextDecoder

/**
 * 槽位加载器。
 * 所有请求转交给已安装的 [SlotLoaderApi] 实现；未安装时直接回调失败结果。
 */
class SlotLoader private constructor() : BaseStore<SlotLoaderApi>(), SlotLoaderApi {

    /**
     * Depends entirely on countPages, so it is false whenever no delegate is present, because the
     * count then falls back to 0.
     */
    fun isLoaded(slot: String): Boolean {
        return countPages(slot) > 0
    }

    fun loadIntoView(
        slot: String,
        parent: ViewGroup,
        binding: LifecycleOwner,
        callback: Callback2<TypedSlot<RequestEntry>>
    ): HostController? {
        val request = RequestEntry(slot, binding)
        val host = ViewGroupHost(parent)
        return load(request, host, callback)
    }

    fun loadWithListeners(
        slot: String,
        host: Host,
        binding: LifecycleOwner,
        onStart: Callback2<RequestEntry>,
        callback: Callback2<TypedSlot<RequestEntry>>
    ): HostController? {
        val request = RequestEntry(slot, binding)
        // onStart receives the entry before load runs, even when load then reports UNAVAILABLE.
        onStart.accept(request)
        return load(request, host, callback)
    }

    override fun tryLoad(slot: String, callback: Callback2<TypedSlot<RequestEntry>>): Boolean {
        SlotLog.info(
            TextDecoder.decode(byteArrayOf(), 183),
            StringDecoder.decode(byteArrayOf(), 195) + slot
        )
        // Reading delegate once into a local lets the null check and the later call use the same
        // value.
        val api = delegate
        if (api == null) {
            callback.accept(
                TypedSlot<RequestEntry>(
                    RequestEntry(slot),
                    FetchState.UNAVAILABLE,
                    StringDecoder.decode(byteArrayOf(), 122)
                )
            )
            return false
        }
        return api.tryLoad(slot, callback)
    }

    override fun load(
        request: RequestEntry,
        host: Host,
        callback: Callback2<TypedSlot<RequestEntry>>
    ): HostController? {
        SlotLog.info(
            StringDecoder.decode(byteArrayOf(), 251),
            TextDecoder.decode(byteArrayOf(), 215) + request
        )
        val api = delegate
        if (api == null) {
            callback.accept(
                TypedSlot<RequestEntry>(
                    request,
                    FetchState.UNAVAILABLE,
                    StringDecoder.decode(byteArrayOf(), 1)
                )
            )
            return null
        }
        // The fallback branch above hands the caller's callback over unwrapped, while the delegate
        // receives it inside ActionCallback.
        return api.load(request, host, ActionCallback(callback))
    }

    fun preload(slot: String) {
        // The result and the callback are both discarded, so only the delegate's side effects of
        // tryLoad remain.
        tryLoad(slot) { }
    }

    fun isAvailable(slot: String): Boolean {
        // This is not a passive check: it runs a full tryLoad, including the log line, and ignores
        // the callback.
        return tryLoad(slot) { }
    }

    override fun countPages(slot: String): Int {
        SlotLog.info(
            TextDecoder.decode(byteArrayOf(), 59),
            TextDecoder.decode(byteArrayOf(), 65) + slot
        )
        val api = delegate
        return api?.countPages(slot) ?: 0
    }

    fun loadInternal(
        slot: String,
        host: Host,
        binding: LifecycleOwner? = null,
        binder: ViewBinder? = null,
        tag: Int = 320,
        maxRetry: Int = 0,
        callback: Callback2<TypedSlot<RequestEntry>>
    ): HostController? {
        val request = RequestEntry(slot, binding, binder)
        // The tag and maxRetry arguments are stored in the request's count and retries fields;
        // with the defaults, count becomes 320 and retries 0.
        request.count = tag
        request.retries = maxRetry
        return load(request, host, callback)
    }

    fun loadWithActivity(
        slot: String,
        activity: Activity,
        binding: LifecycleOwner,
        callback: Callback2<TypedSlot<RequestEntry>>
    ): HostController? {
        val request = RequestEntry(slot, binding)
        val host = ActivityHost(activity)
        return load(request, host, callback)
    }

    companion object {
        /**
         * The private constructor and the lazy holder yield one shared SlotLoader, built on first
         * access with lazy's default synchronized mode.
         */
        private val instanceLazy: Lazy<SlotLoader> = lazy { SlotLoader() }
        val instance: SlotLoader
            get() = instanceLazy.value

        /**
         * Java callers see this as instanceOf(); it returns the same object as instance.
         */
        @JvmName("instanceOf")
        fun getInstance(): SlotLoader = instanceLazy.value
    }
}
