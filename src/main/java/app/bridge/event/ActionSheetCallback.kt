/*
 * Turns each DefaultEventListener hook into one FetchState value for a plain function callback.
 * Every hook writes a log line through a newly created LogHelper before it invokes the callback,
 * so the event is logged even if the callback throws. onError is the only hook that takes input,
 * and its error text goes to the log alone.
 */
package app.bridge.event

import app.platform.core.base.logging.factory.LogHelper
import app.request.state.FetchState

/**
 * The wrapped function is the only state, and every override calls it exactly once.
 */
class ActionSheetCallback(private val callback: (FetchState) -> Unit) : DefaultEventListener() {
    override fun onResume() {
        LogHelper.create(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 161)).log(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 248))
        callback(FetchState.RESUME)
    }

    override fun onLoad() {
        LogHelper.create(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 161)).log(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 181))
        callback(FetchState.LOAD)
    }

    override fun onStart() {
        LogHelper.create(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 161)).log(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 133))
        callback(FetchState.START)
    }

    override fun onStop() {
        LogHelper.create(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 161)).log(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 18))
        callback(FetchState.STOP)
    }

    override fun onClick() {
        LogHelper.create(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 161)).log(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 154))
        callback(FetchState.CLICK)
    }

    override fun onClose() {
        LogHelper.create(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 161)).log(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 1))
        callback(FetchState.CLOSE)
    }

    /**
     * The caller gets only FetchState.ERROR, because the error string is appended to the log
     * message and not passed on.
     */
    override fun onError(error: String) {
        LogHelper.create(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 161)).log(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 27) + error)
        callback(FetchState.ERROR)
    }
}
