/*
 * Offers two entry points that start slot work and report progress through a FetchState callback.
 * loadSlot passes the request to SlotLoader, wrapping the parent view with HostFactory and
 * adapting the callback through ResultAdapter. showActionSheet wraps its callback in
 * ActionSheetCallback, then branches on AppInitializer.isEnabledAndLog(). When that check is true,
 * it logs an error and reports RESUME then CLOSE at once. When it is false, it builds an
 * AdDialogFragment and shows it on the given FragmentManager under a generated tag.
 */
package app.bridge.event

import androidx.lifecycle.LifecycleOwner
import O00ooo0O.o0oo0o0.OO0O0.DefaultCardBinder
import android.view.ViewGroup
import app.cache.ResultDispatcher
import app.cache.storage.AppInitializer
import app.request.state.FetchState
import app.ui.binder.ViewBinder
import app.ui.config.ConfigStore
import app.ui.config.SlotLoader
import app.request.state.TypedArg
import app.ui.config.model.TypedSlot
import app.ui.dialog.ticket.AdDialogFragment
import app.ui.host.impl.HostFactory
import app.bridge.event.EventDispatcher as ListenerAdapter

object ActionSheet {
    @JvmField
    var counter = 0

    /**
     * When adVM is omitted, each call creates a new DefaultCardBinder.
     */
    fun loadSlot(
        entryId: String,
        parent: ViewGroup,
        bannerBinding: LifecycleOwner,
        adVM: ViewBinder = DefaultCardBinder(),
        callback: (FetchState) -> Unit
    ) {
        SlotLoader.getInstance().loadInternal(
            entryId,
            HostFactory.create(parent), bannerBinding, adVM,
            callback = ResultAdapter<TypedSlot<*>>(callback)
        )
    }

    fun showActionSheet(
        entryId: String,
        parent: androidx.fragment.app.FragmentManager,
        callback: (FetchState) -> Unit,
    ) {
        ActionSheetCallback(callback).let { customCallback ->
            val enabled = AppInitializer.isEnabledAndLog()
            if (enabled) {
                ResultDispatcher.logError(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 113))
            }
            ConfigStore.getInstance().findEntry(entryId)?.type
            // In this branch no dialog is created, and the caller receives RESUME and then CLOSE
            // synchronously, in that order.
            if (enabled) {
                customCallback.onResume()
                customCallback.onClose()
            } else {
                val loader =
                AdDialogFragment.newInstance(
                    AdDialogFragment.Args(entryId, true, false, true),
                    ListenerAdapter<TypedSlot<app.request.state.RequestEntry>>(customCallback)
                )
                // The tag prefix is stored XOR-chained and decoded in place
                val tagBytes = byteArrayOf()
                for (index in 15 downTo 1) {
                    tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
                }
                tagBytes[0] = (160 xor tagBytes[0].toInt()).toByte()
                // The tag ends in a random number from 1 to 100 inclusive, so two dialogs shown in
                // a row may still get the same tag.
                loader.show(
                    parent,
                    "${String(tagBytes, Charsets.UTF_8)}${
                        (1..100).random()
                    }",
                )
            }
        }
    }
}
