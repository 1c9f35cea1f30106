/*
 * Concrete session that joins the shared EventDispatcher queue on open and forwards incoming
 * events to a ProgressListener. LOADED and READY are resolved against the attached ad, or else a
 * cached ad for the parent, and reported as LOADED or FAILED. Closing leaves the dispatcher and
 * releases the ad info.
 */
package app.session.remote

import app.mediation.core.ad.AdInfoManager
import app.mediation.core.ad.AdInfoReleaser
import app.ads.cache.AdCache
import ad.manager.loader.EventDispatcher
import ads.dialog.view.ActivityClickListener
import ads.dialog.view.NativeMediaAd
import app.media.model.ProgressListener
import app.sdk.common.util.core.LogLevel
import app.request.state.RequestEntry
import app.request.state.TypedArg
import app.sdk.common.util.log.writeLog

class RemoteSession(
    override val settings: RequestEntry,
    override val parent: TypedArg,
    val events: ProgressListener<ActivityClickListener, String>,
) : AbstractSession(settings, parent) {

    val logTag = oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oOOoOoo(
        StringBuilder().append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 75)),
        parent.name, ']')

    /**
     * limit and bufferSize read through to settings on each access.
     */
    override val limit: Int
        get() = settings.limit

    override val bufferSize: Int
        get() = settings.bufferSize

    override fun setTarget(event: ActivityClickListener, data: String) {
        val eventLog = StringBuilder()
            .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 143)).append(event)
        writeLog(LogLevel.INFO, logTag,
            oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oooo0O00(byteArrayOf(), 219, eventLog, data))
        when (event) {
            ActivityClickListener.LOADED,
            ActivityClickListener.READY, -> {
                // Set only when LOADED finds no ad; passed to events in both outcomes.
                var unregisterError = ""
                // Without an attached ad, fall back to one cached for this owner
                val attached = if (connection != null) true else {
                    val cached = AdCache.instance.getOrCreateEntry(parent)
                    if (cached == null)
                    {
                        // READY with no ad reports FAILED without building an error; LOADED builds
                        // one naming the parent.
                        if (event != ActivityClickListener.READY) {
                            val missing = StringBuilder()
                                .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 78))
                                .append(parent.name)
                            unregisterError = oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.o0O0oooo(byteArrayOf(), 227, missing)
                        }
                        false
                    } else {
                        // super.attach is called so the dispatchEvent(1) on the next line runs
                        // once; calling this class's attach would send it twice.
                        super.attach(cached)
                        cached.sourceController?.dispatchEvent(1)
                        true
                    }
                }
                val result = StringBuilder()
                oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.ooOOOO00(byteArrayOf(), 21, result, attached)
                writeLog(LogLevel.INFO, logTag,
                    oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oooo0O00(byteArrayOf(), 184, result, unregisterError))
                // Both LOADED and READY become LOADED on success, and the incoming data is not
                // forwarded.
                if (attached) {
                    events.onAttached(ActivityClickListener.LOADED, unregisterError)
                } else {
                    events.onAttached(ActivityClickListener.FAILED, unregisterError)

                }
            }

            else -> events.onAttached(event, data)
        }
    }

    /**
     * Starts the timeout from settings.timestamp, so a session never attached gets FAILED from
     * onTimeout. It then announces LOADING, joins the dispatcher's session list and drains it.
     */
    override fun open() {
        startTimer(settings.timestamp)
        with(EventDispatcher.instance) {
            this@RemoteSession.send(ActivityClickListener.LOADING)
            eventQueue.sessions.add(this@RemoteSession)
            drainQueue()
        }
    }

    override fun attach(remoteAd: NativeMediaAd?) {
        super.attach(remoteAd)
        remoteAd?.sourceController?.dispatchEvent(1)

    }

    /**
     * super.close already cancels the timer and releases the connection. The session is then
     * removed from the dispatcher queue and from any channel queue mapped to it.
     */
    override fun close() {
        super.close()
        cancelTimer()
        with(EventDispatcher.instance) {
            eventQueue.sessions.remove(this@RemoteSession)
            channelFor(this@RemoteSession)?.let { channel ->
                channel.eventQueue.sessions.remove(this@RemoteSession)
            }
        }
        connection?.let { current ->
            AdInfoManager.getInstance()
            current.sourceController?.let { info -> AdInfoReleaser.getInstance().release(info) }
        }
    }


}
