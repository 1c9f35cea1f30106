/*
 * Base for a session that runs as a main-thread job named after its parent and waits for a native
 * ad to be attached. If the job's timer fires first, it reports failure. Attaching copies the ad
 * controller's state into the request settings, and closing stops the timer and releases the ad.
 */
package app.session.remote

import app.sdk.ads.dialog.config.StateMapper
import ads.dialog.state.notify.MainThreadJob
import ads.dialog.view.ActivityClickListener
import ads.dialog.view.NativeMediaAd
import app.sdk.common.util.core.LogLevel
import app.request.state.RequestEntry
import app.request.state.TypedArg
import app.sdk.common.util.log.writeLog

abstract class AbstractSession(
    open val settings: RequestEntry,
    open val parent: TypedArg,
) : MainThreadJob(parent.name),Session{
    companion object{
        private val TAG = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 231)
    }

    /**
     * Holds the ad last passed to attach, including null, which overwrites any earlier ad.
     */
    var connection: NativeMediaAd? = null

    /**
     * Reached when the job's timer expires before attach cancels it; it logs status() and emits
     * FAILED.
     */
    override fun onTimeout() {
        super.onTimeout()
        val reason = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 185)
        val message = StringBuilder()
            .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 99)).append(status())
        writeLog(LogLevel.INFO, tag, oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.ooO0o0o(byteArrayOf(), 70, message))
        emit(ActivityClickListener.FAILED, reason)
    }

    override val owner: TypedArg
        get() = parent


    override fun attach(remoteAd: NativeMediaAd?) {
        writeLog(LogLevel.INFO, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 235),
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 185) + remoteAd?.sourceId)
        this.connection = remoteAd
        // Only a non-null ad stops the timer, so attaching null leaves the timeout pending.
        remoteAd?.let { source ->
            cancelTimer()
            val info = source.sourceController
            val entry = settings
            if (info != null) {
                // Settings take the controller's mapped state and response info, mirroring the
                // attached ad.
                entry.state = StateMapper.fromString(info.stateName())
                entry.responseInfo = info.responseInfo()
                // Attributes flow the other way, into the controller as extras; null attributes
                // skip this.
                entry.attributes?.forEach { (key, value) ->
                    info.putExtra(key, value)
                }
            }

        }

    }


    override fun send(event: ActivityClickListener, data: String) = post(event, data)

    /**
     * Stops the timeout before releasing the ad so FAILED cannot follow the release.
     */
    open fun close() {

        cancelTimer()
        connection?.release()
    }



}
