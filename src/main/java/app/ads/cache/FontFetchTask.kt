/*
 * A session that starts a 60-second timer when opened, submits itself to the shared FontFetcher,
 * and reports results to an optional consumer through setTarget. A state whose ordinal is not 4
 * passes its fetchState and the target string to the consumer. Ordinals 8 to 11 also close the
 * session. Ordinal 4 attaches a cache entry for the parent when there is no connection, logs the
 * outcome, sends the COMPLETED fetchState and closes.
 */
package app.ads.cache

import ads.dialog.view.ActivityClickListener
import app.ads.dispatch.FontFetcher
import app.log2.Logger
import app.media.model.Callback2
import app.request.state.RequestEntry as ActionCallback
import app.request.state.FetchState
import app.request.state.TypedArg
import app.session.remote.AbstractSession
import app.ui.config.LabelProvider
import app.ui.config.model.TypedSlot

class FontFetchTask(
    override val settings: ActionCallback,
    override val parent: TypedArg,
    private val consumer: Callback2<TypedSlot<ActionCallback>>?,
) : AbstractSession(settings, parent) {
    override val bufferSize: Int
        get() = settings.bufferSize
    override val limit: Int
        get() = settings.limit
    /**
     * Log tag built once from a helper-produced prefix, the parent's name and a closing bracket;
     * every info message this task writes uses it.
     */
    private val uniqueKey: String =
        oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 62) + parent.name + "]"

    override fun open() {
        startTimer(60000L)
        FontFetcher.instance.submit(this)
    }

    override fun setTarget(state: ActivityClickListener, target: String) {
        if (state.ordinal != 4) {
            when (state.ordinal) {
                // Ordinals 8 to 11 close the session, and their fetch state is still forwarded
                // below. Other non-4 ordinals only forward it.
                8, 9, 10, 11 -> super.close()
            }
            val fetchState: FetchState? = state.fetchState
            if (fetchState != null) {
                consumer?.accept(TypedSlot(settings, fetchState, target))
            }
            return
        }

        // Without a connection, look up an entry for the parent and fetch it
        var found = true
        val detail: String
        if (connection == null) {
            val entry = AdCache.instance.getOrCreateEntry(parent)
            // With no entry, detail names the parent and found becomes false. Both feed the log
            // line, and detail is also the consumer's target text.
            if (entry == null) {
                detail = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 133) + parent.name + "]"
                found = false
            } else {
                attach(entry)
                detail = ""
            }
        } else {
            detail = ""
        }

        val message = StringBuilder()
        // The helper writes into message according to found before the shared suffix and detail
        // are appended.
        oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.ooOOOO00(byteArrayOf(), 190, message, found)
        LabelProvider.info(
            uniqueKey,
            message.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 134))
                .append(detail).toString()
        )

        val completedState: FetchState? = ActivityClickListener.COMPLETED.fetchState
        if (completedState != null) {
            consumer?.accept(TypedSlot(settings, completedState, detail))
        }
        // Every ordinal-4 path ends here, so the session closes whether or not an entry was found.
        super.close()
    }

    override fun close() {
        super.close()
    }
}
