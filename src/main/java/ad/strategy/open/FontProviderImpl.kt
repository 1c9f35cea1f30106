/*
 * Resolves a slot key against the current configuration snapshot and, depending on the entry
 * point, starts a timed background fetch, binds a child host controller, or counts cached items
 * for it. All three entry points take the same guarded path: read ConfigStore's current
 * TypedArgList, look up the TypedArg for the key, and stop early with an error log when either is
 * missing. tryLoad reports failure through the callback and returns false, load does the same but
 * returns null, and countPages only logs and returns 0.
 */
package ad.strategy.open

import app.media.model.Callback2
import app.ui.config.ActionCallback
import app.ui.config.ConfigStore
import app.ui.config.LabelProvider
import app.ui.config.SlotLoaderApi
import app.ui.host.Host
import app.ui.host.HostController
import app.ui.config.model.TypedSlot
import app.request.state.FetchState
import app.request.state.RequestEntry
import app.request.state.TypedArg
import app.request.state.TypedArgList
import app.sdk.base.core.log.Logger
import ad.manager.loader.EventDispatcher
import app.ads.cache.FontFetchTask
import app.ads.cache.AdCache as FontFamilyIndexer

/**
 * Holds no instance state, so each call reads whatever snapshot ConfigStore holds at that moment.
 */
class FontProviderImpl : SlotLoaderApi {

    companion object {
        init {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(ByteArray(0), 160)
        }
    }

    /**
     * Returns true only once a fetch task is dispatched, and the outcome then arrives later
     * through the callback; on false the callback has already been called with FetchState.FAILED
     * before returning.
     */
    override fun tryLoad(key: String, callback: Callback2<TypedSlot<RequestEntry>>): Boolean {
        val entry = RequestEntry(key)
        val snapshot: TypedArgList? = ConfigStore.getInstance().getCurrent()
        if (snapshot == null) {
            Logger.error(
                LabelProvider.ERROR,
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(ByteArray(0), 188),
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(ByteArray(0), 127)
            )
            callback.accept(TypedSlot(entry, FetchState.FAILED, oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(ByteArray(0), 136)))
            return false
        }

        // All three lookups pass 0 as the second argument, and a null result is treated as an
        // unknown key.
        val arg: TypedArg? = snapshot.findArg(key, 0)
        if (arg == null) {
            val builder = StringBuilder()
            // Fills builder from key to produce the log text, while a separate builder1 below
            // produces the failure text given to the callback.
            oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.o00OoOOO(ByteArray(0), 52, builder, key)
            Logger.error(
                LabelProvider.ERROR,
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(ByteArray(0), 64),
                oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.ooO0o0o(ByteArray(0), 122, builder)
            )
            val builder1 = StringBuilder()
            oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oooO00oO(ByteArray(0), 30, builder1, key)
            callback.accept(
                TypedSlot(entry, FetchState.FAILED, oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.ooO0o0o(ByteArray(0), 65, builder1))
            )
            return false
        }

        // The task receives the resolved TypedArg and the caller's callback, so it reports its own
        // result later.
        val task = FontFetchTask(entry, arg, callback)
        // The 60000 ms (60 s) timer starts before dispatch, so time spent waiting in the
        // dispatcher counts toward the timeout.
        task.startTimer(60000L)
        EventDispatcher.getInstance().dispatch(task)
        return true
    }

    /**
     * Both failure paths cast callback to ActionCallback, so callers must pass one or those paths
     * throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun load(entry: RequestEntry, host: Host, callback: Callback2<TypedSlot<RequestEntry>>): HostController? {
        val snapshot: TypedArgList? = ConfigStore.getInstance().getCurrent()
        if (snapshot == null) {
            Logger.error(
                LabelProvider.ERROR,
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(ByteArray(0), 214),
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(ByteArray(0), 8)
            )
            (callback as ActionCallback).accept(TypedSlot(entry, FetchState.FAILED, oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(ByteArray(0), 178)))
            return null
        }

        val arg: TypedArg? = snapshot.findArg(entry.key, 0)
        if (arg == null) {
            Logger.error(
                LabelProvider.ERROR,
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(ByteArray(0), 41),
                oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.o0O0oooo(ByteArray(0), 189, StringBuilder().append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(ByteArray(0), 182)).append(entry.key))
            )
            (callback as ActionCallback).accept(TypedSlot(entry, FetchState.FAILED, oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.o0O0oooo(ByteArray(0), 36, StringBuilder().append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(ByteArray(0), 182)).append(entry.key))))
            return null
        }

        // Only a zero or negative timestamp is replaced, so a positive value the caller set is
        // kept as is.
        if (entry.timestamp <= 0L) {
            // Falls back to 5 seconds when no timeout is configured for the slot type.
            entry.timestamp = ConfigStore.getInstance().timeoutByType[arg.type] ?: 5000L
        }

        // The controller gets the same callback, so once it is returned, results for this entry
        // come from the controller.
        val controller = ChildHostFragment(entry, arg, callback)
        controller.bind(host, entry.target, entry.owner)
        return controller
    }

    /**
     * A return of 0 can mean missing configuration, an unknown selector, or nothing available, and
     * callers cannot tell these apart.
     */
    override fun countPages(selector: String): Int {
        val snapshot: TypedArgList? = ConfigStore.getInstance().getCurrent()
        if (snapshot == null) {
            Logger.error(
                LabelProvider.ERROR,
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(ByteArray(0), 24),
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(ByteArray(0), 231)
            )
            return 0
        }

        val arg: TypedArg? = snapshot.findArg(selector, 0)
        if (arg == null) {
            Logger.error(
                LabelProvider.ERROR,
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(ByteArray(0), 162),
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(ByteArray(0), 217)
            )
            return 0
        }

        return FontFamilyIndexer.instance.countAvailable(arg)
    }
}
