/*
 * Handles an Rx error by logging its message, then either starting a new login or reporting -105
 * to the callback.
 */
package app.net.api.response

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer<T : Any>(
    private val settings: AppSettings,
    private val clearCache: Boolean,
    private val callback: AppSettings.ResultCallback?
) : Consumer<T> {

    override fun accept(t: T) {
        // Throws ClassCastException unless T is a Throwable.
        val e = t as Throwable
        AppSettings.logHelper.error(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 246) + e.message)
        // If clearCache is true, login is requested again; if it is false and a callback is set,
        // the callback receives -105.
        if (clearCache) {
            AppSettings.requestLogin(settings)
        } else {
            this@ErrorLogConsumer.callback?.onResult(-105, null)
        }
    }
}
